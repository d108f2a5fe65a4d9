// Stand-in for the ad SDK's splash base activity: the fields the splash shares with the SDK and the network check.
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import splash.RetryCheckRunnable;

public class ADS_SplashActivity extends Activity {
    public String appDataUrl;
    public boolean needInternet, internetConnected = true;
    public String nativeSize, preloadNative, nativeWrap, nativeColor, nativeColor2;
    public Dialog retryDialog;
    public Handler retryHandler;
    public RetryCheckRunnable retryRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings address is an app setting (string resource app_data_url).
        appDataUrl = getString(com.zenbetor.streamingyug.R.string.app_data_url);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
