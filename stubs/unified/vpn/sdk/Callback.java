// Stand-in for the VPN SDK's Callback: success gets the result, failure the fault.
package unified.vpn.sdk;

public interface Callback {
    void success(Object result);

    void failure(VpnException fault);
}
