// Stand-in for the VPN SDK's client stop call: the state goes to idle and the callback hears success.
package unified.vpn.sdk;

public class VpnClient {
    public void stop(String reason, CompletableCallback callback) {
        SdkInstance.getInstance().core.state = VpnState.IDLE;
        callback.complete();
    }
}
