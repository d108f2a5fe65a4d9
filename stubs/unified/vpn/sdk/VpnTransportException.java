// Stand-in for the VPN SDK's transport failure, carrying the transport's error code.
package unified.vpn.sdk;

public class VpnTransportException extends VpnException {
    private final int code;

    public VpnTransportException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
