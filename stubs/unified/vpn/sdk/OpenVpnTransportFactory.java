// Stand-in for the VPN SDK's OpenVpnTransportFactory: only named when registering transports, no tunnel is made.
package unified.vpn.sdk;

public class OpenVpnTransportFactory {
}
