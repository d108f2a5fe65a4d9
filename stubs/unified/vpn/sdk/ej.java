// Stand-in for the VPN SDK's base exception, the fault its callbacks report.
package unified.vpn.sdk;

public class ej extends Exception {
}
