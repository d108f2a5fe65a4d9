/*
 * Callback for the VPN stop started by VpnConnectionCallback. After a clean stop it calls
 * connectWithConfig. After a stop error it calls connectVpn on the same splash activity.
 */
package com.zenbetor.streamingyug;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.VpnException;

public class VpnRetryCallback implements CompletableCallback {

    public final VpnConnectionCallback connectionCallback;

    public VpnRetryCallback(VpnConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    @Override
    public void error(VpnException error) {
        connectionCallback.splashListener.activity.connectVpn();

    }
    @Override
    public void complete() {
        connectionCallback.splashListener.activity.connectWithConfig();

    }
}
