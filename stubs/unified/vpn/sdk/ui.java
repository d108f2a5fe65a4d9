// Stand-in for the VPN SDK's client: a start marks the state connected (no tunnel) and reports success.
package unified.vpn.sdk;

public class ui extends x0_2 {
    public void a(pf config, CompletableCallback callback) {
        li.c().h.state = VpnState.CONNECTED;
        callback.complete();
    }
}
