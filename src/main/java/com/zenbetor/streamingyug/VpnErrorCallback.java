/*
 * Completion callback for a VPN start during splash. On success it queries the VPN state with a
 * VpnStateListener built for the splash activity. On error it calls onVpnConnected and then
 * showVpnError on that activity.
 */
package com.zenbetor.streamingyug;

import android.util.Log;

import java.util.Objects;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnException;

public class VpnErrorCallback implements CompletableCallback {

    public final ymymym_FSplashActivity.VpnStartListener splashEvents;

    public VpnErrorCallback(ymymym_FSplashActivity.VpnStartListener splashEvents) {
        this.splashEvents = splashEvents;
    }

    @Override
    public void complete() {
        Log.e("unifiedSDK", "unifiedSDK connected success5");
        ymymym_FSplashActivity mainActivity = splashEvents.activity;
        // Fails with NullPointerException here, before the state query starts, if the listener
        // holds no activity.
        Objects.requireNonNull(mainActivity);
        Log.e("unifiedSDK", "unifiedSDK connected success6");
        UnifiedSdk.getVpnState(new com.zenbetor.streamingyug.VpnStateListener(mainActivity));

    }
    @Override
    public void error(VpnException error) {
        Log.e("unifiedSDK", "unifiedSDK connected error3");

        ymymym_FSplashActivity mainActivity = splashEvents.activity;
        // onVpnConnected runs first, even on the error path, and showVpnError follows with the
        // same exception.
        mainActivity.onVpnConnected();
        mainActivity.showVpnError(error);

    }
}
