// Stand-in for the VPN SDK's core: its executor, registered transports, login and connection state.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Executor;

public class SdkCore {
    /** Runs the SDK's tasks; here at once, on the caller's thread. */
    public final Executor executor = Runnable::run;
    public List<TransportConfig> transports;
    public boolean loggedIn;
    public VpnState state = VpnState.IDLE;

    /** Sets the SDK's log level in the real service; nothing is logged here. */
    public void setLoggingLevel(int level) {
    }

    /** Answers whether the user is logged in (Boolean). */
    public void isLoggedIn(Callback callback) {
        callback.success(loggedIn);
    }

    /** Logs in; the stand-in accepts any credentials. */
    public void login(AuthMethod credentials, Callback callback) {
        loggedIn = true;
        callback.success(new LoginResult());
    }
}
