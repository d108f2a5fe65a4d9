// Stand-in for the VPN SDK's login credentials (e.g. "anonymous").
package e4;

public class d_2 {
    public final String method;

    public d_2(String method) {
        this.method = method;
    }
}
