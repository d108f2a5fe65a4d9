// Stand-in for the VPN SDK's "user revoked the VPN permission" failure.
package unified.vpn.sdk;

public class VpnPermissionRevokedException extends VpnException {
}
