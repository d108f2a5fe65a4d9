// Stand-in for the VPN SDK's client stop call: the state goes to idle and the callback hears success.
package unified.vpn.sdk;

public class x0_2 {
    public void b(String reason, CompletableCallback callback) {
        li.c().h.state = VpnState.IDLE;
        callback.complete();
    }
}
