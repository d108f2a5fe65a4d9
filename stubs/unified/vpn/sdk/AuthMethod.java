// Stand-in for the VPN SDK's AuthMethod, the login credentials (e.g. "anonymous").
package unified.vpn.sdk;

public class AuthMethod {
    public final String method;

    public AuthMethod(String method) {
        this.method = method;
    }
}
