/*
 * Handles the result of a VPN state query during splash, and every path ends in a splash activity
 * call. A true result first stops the VPN, then VpnRetryCallback calls connectWithConfig or
 * connectVpn. A false result calls connectWithConfig directly. A failure calls connectVpn.
 */
package com.zenbetor.streamingyug;

import android.util.Log;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnClient;
import unified.vpn.sdk.VpnException;

public class VpnConnectionCallback implements Callback {

    public final ymymym_FSplashActivity.ConnectionCheckListener splashListener;

    public VpnConnectionCallback(ymymym_FSplashActivity.ConnectionCheckListener splashEvents) {
        this.splashListener = splashEvents;
    }

    @Override
    public void success(Object result) {
        // The cast and unboxing throw if the result is null or not a Boolean.
        Boolean state = (Boolean) result;
        Log.e("unifiedSDK", "unifiedSDK connected success1");
        if (state) {
            VpnClient vpnClient = UnifiedSdk.getInstance().getVpn();
            // VpnRetryCallback keeps this callback so it can reach the same splash listener after
            // the stop.
            VpnRetryCallback callback = new VpnRetryCallback(VpnConnectionCallback.this);
            vpnClient.stop("m_ui", callback);

        }
        else {
            splashListener.activity.connectWithConfig();

        }
    }
    @Override
    public void failure(VpnException error) {
        Log.e("unifiedSDK", "unifiedSDK connected error1");

        splashListener.activity.connectVpn();

    }
}
