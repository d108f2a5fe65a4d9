// Stand-in for the VPN SDK's hydra transport failure (code 181 server lost, 191 traffic exceeded).
package unified.vpn.sdk;

public class HydraVpnTransportException extends VpnTransportException {
    public HydraVpnTransportException(int code) {
        super(code);
    }
}
