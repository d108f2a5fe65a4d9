package com.zenbetor.streamingyug;

import unified.vpn.sdk.ej;
import unified.vpn.sdk.l1_2;

/**
 * Second-stage VPN callback: a failure retries connectVpn, a success moves on to
 * connectWithConfig.
 */
public class VpnRetryCallback implements l1_2 {

    public final VpnConnectionCallback connectionCallback;

    public VpnRetryCallback(VpnConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    @Override
    public void a(ej ej) {
        connectionCallback.splashListener.activity.connectVpn();

    }
    @Override
    public void b() {
        connectionCallback.splashListener.activity.connectWithConfig();

    }
}
