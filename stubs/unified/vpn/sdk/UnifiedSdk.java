// Stand-in for the VPN SDK's static entry point, UnifiedSdk: sessions, the instance and the state query.
package unified.vpn.sdk;

public class UnifiedSdk {
    /** Ends the named session's connection. */
    public static void endSession(String session) {
        SdkInstance.getInstance().core.state = VpnState.IDLE;
    }

    public static SdkInstance getInstance() {
        return SdkInstance.getInstance();
    }

    /** Answers the current state (a VpnState). */
    public static void getVpnState(Callback callback) {
        callback.success(SdkInstance.getInstance().core.state);
    }
}
