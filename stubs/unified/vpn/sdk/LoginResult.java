// Stand-in for the VPN SDK's login result.
package unified.vpn.sdk;

public class LoginResult {
}
