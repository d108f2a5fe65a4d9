// Stand-in for the VPN SDK's "user did not grant the VPN permission" failure.
package unified.vpn.sdk;

public class VpnPermissionDeniedException extends VpnException {
}
