// Stand-in for the VPN SDK's core: its executor, registered transports, login and connection state.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Executor;

public class ii {
    /** Runs the SDK's tasks; here at once, on the caller's thread. */
    public final Executor b = Runnable::run;
    public List<fh> transports;
    public boolean loggedIn;
    public VpnState state = VpnState.IDLE;

    /** Sets the SDK's log level in the real service; nothing is logged here. */
    public void c(int level) {
    }

    /** Answers whether the user is logged in (Boolean). */
    public void b(Callback callback) {
        callback.success(loggedIn);
    }

    /** Logs in; the stand-in accepts any credentials. */
    public void c(e4.d_2 credentials, Callback callback) {
        loggedIn = true;
        callback.success(new ti());
    }
}
