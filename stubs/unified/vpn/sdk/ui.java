// Stand-in for the VPN SDK's client: a start marks the state connected (no tunnel) and reports success.
package unified.vpn.sdk;

public class ui extends x0_2 {
    public void a(pf config, l1_2 callback) {
        li.c().h.state = kj.CONNECTED;
        callback.b();
    }
}
