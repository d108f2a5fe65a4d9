// Stand-in for the VPN SDK's OpenVpnCredentialsSource: only named when registering transports, no tunnel is made.
package unified.vpn.sdk;

public class OpenVpnCredentialsSource {
}
