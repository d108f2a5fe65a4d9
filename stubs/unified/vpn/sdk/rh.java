// Stand-in for the VPN SDK's static entry point: sessions, the instance and the state query.
package unified.vpn.sdk;

public class rh {
    /** Ends the named session's connection. */
    public static void a(String session) {
        li.c().h.state = VpnState.IDLE;
    }

    public static li b() {
        return li.c();
    }

    /** Answers the current state (a VpnState). */
    public static void c(Callback callback) {
        callback.success(li.c().h.state);
    }
}
