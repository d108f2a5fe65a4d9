/*
 * Callback for a VPN stop. On error it only logs. On completion it finishes the current splash
 * activity and its affinity tasks, if one is set, then ends the process with System.exit(0).
 */
package com.zenbetor.streamingyug;

import android.util.Log;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.VpnException;

public class SplashVpnCallback implements CompletableCallback {

    public SplashVpnCallback(ymymym_FSplashActivity.VpnStopListener splashHelper) {
    }

    @Override
    public void error(VpnException error) {
        Log.e("unifiedSDK", error.toString());

    }
    @Override
    public void complete() {
        Log.e("unifiedSDK", "unifiedSDK stop4");

        if (ymymym_FSplashActivity.currentActivity != null) {
            ymymym_FSplashActivity.currentActivity.finish();
            ymymym_FSplashActivity.currentActivity.finishAffinity();
        }
        System.exit(0);
    }
}
