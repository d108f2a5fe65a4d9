// Stand-in for the VPN SDK's network failure.
package unified.vpn.sdk;

public class NetworkRelatedException extends VpnException {
}
