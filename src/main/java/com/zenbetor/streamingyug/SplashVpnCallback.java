package com.zenbetor.streamingyug;

import android.util.Log;

import unified.vpn.sdk.ej;
import unified.vpn.sdk.l1_2;

/**
 * VPN SDK callback used at splash; the stop listener passed in is not stored.
 */
public class SplashVpnCallback implements l1_2 {

    public SplashVpnCallback(ymymym_FSplashActivity.VpnStopListener splashHelper) {
    }

    @Override
    public void a(ej ej) {
        Log.e("unifiedSDK", ej.toString());

    }
    @Override
    public void b() {
        Log.e("unifiedSDK", "unifiedSDK stop4");

        // Finishes the tracked activity and its task stack before the process exits.
        if (ymymym_FSplashActivity.currentActivity != null) {
            ymymym_FSplashActivity.currentActivity.finish();
            ymymym_FSplashActivity.currentActivity.finishAffinity();
        }
        // Ends the whole process once the stop callback fires.
        System.exit(0);
    }
}
