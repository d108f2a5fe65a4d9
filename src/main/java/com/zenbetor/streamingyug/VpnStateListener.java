package com.zenbetor.streamingyug;

import android.util.Log;

import com.pesonal.adsdk.AdHelper;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;

/**
 * Reacts to VPN state changes for the splash screen.
 */
public class VpnStateListener implements Callback {

    public final ymymym_FSplashActivity splashActivity;

    public VpnStateListener(ymymym_FSplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void success(Object o) {
        // state ordinals: 1 connected, 2 disconnected, 4 to 6 connecting
        int ordinal = ((VpnState) o).ordinal();
        if (ordinal == 1) {
            Log.e("unifiedSDK", "unifiedSDK connected success7");
            Log.e("my_log", "String.valueOf(bool_startinternt)");
            // On connect, the next screen opens with the VPN-specific custom tab URL.
            splashActivity.openNextScreen(AdHelper.vpnCustomTabUrl);
        } else if (ordinal == 2) {
            Log.e("unifiedSDK", "unifiedSDK connected disconnect");
            // On disconnect, the connection is started again, which can loop for as long as
            // disconnects keep arriving.
            splashActivity.connectWithConfig();
        } else if (ordinal == 4 || ordinal == 5 || ordinal == 6) {
            Log.e("unifiedSDK", "unifiedSDK connecting");
        }

    }

    @Override
    public void failure(VpnException error) {
        // State-listener faults are only logged, with no retry.
        Log.e("unifiedSDK", "unifiedSDK connected error5");
    }
}
