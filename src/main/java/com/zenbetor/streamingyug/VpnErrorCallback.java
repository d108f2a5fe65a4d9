package com.zenbetor.streamingyug;

import android.util.Log;

import java.util.Objects;

import unified.vpn.sdk.ej;
import unified.vpn.sdk.l1_2;
import unified.vpn.sdk.rh;

/**
 * VPN callback at splash that registers a state listener on success and reports the error on
 * failure.
 */
public class VpnErrorCallback implements l1_2 {

    public final ymymym_FSplashActivity.VpnStartListener splashEvents;

    public VpnErrorCallback(ymymym_FSplashActivity.VpnStartListener splashEvents) {
        this.splashEvents = splashEvents;
    }

    @Override
    public void b() {
        Log.e("unifiedSDK", "unifiedSDK connected success5");
        ymymym_FSplashActivity mainActivity = splashEvents.activity;
        // Throws at once if the activity reference is null.
        Objects.requireNonNull(mainActivity);
        Log.e("unifiedSDK", "unifiedSDK connected success6");
        rh.c(new com.zenbetor.streamingyug.VpnStateListener(mainActivity));

    }
    @Override
    public void a(ej ej) {
        Log.e("unifiedSDK", "unifiedSDK connected error3");

        ymymym_FSplashActivity mainActivity = splashEvents.activity;
        // onVpnConnected runs before the error is shown, even on this failure path.
        mainActivity.onVpnConnected();
        mainActivity.showVpnError(ej);

    }
}
