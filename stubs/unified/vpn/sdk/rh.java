// Stand-in for the VPN SDK's static entry point: sessions, the instance and the state query.
package unified.vpn.sdk;

public class rh {
    /** Ends the named session's connection. */
    public static void a(String session) {
        li.c().h.state = kj.IDLE;
    }

    public static li b() {
        return li.c();
    }

    /** Answers the current state (a kj). */
    public static void c(x_2 callback) {
        callback.k(li.c().h.state);
    }
}
