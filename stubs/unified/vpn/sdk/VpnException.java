// Stand-in for the VPN SDK's VpnException, the base exception, the fault its callbacks report.
package unified.vpn.sdk;

public class VpnException extends Exception {
}
