// Stand-in for the VPN SDK's VPN client: a start marks the state connected (no tunnel) and reports success.
package unified.vpn.sdk;

public class VPN extends VpnClient {
    public void start(SessionConfig config, CompletableCallback callback) {
        SdkInstance.getInstance().core.state = VpnState.CONNECTED;
        callback.complete();
    }
}
