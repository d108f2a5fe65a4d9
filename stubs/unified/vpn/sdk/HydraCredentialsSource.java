// Stand-in for the VPN SDK's HydraCredentialsSource: only named when registering transports, no tunnel is made.
package unified.vpn.sdk;

public class HydraCredentialsSource {
}
