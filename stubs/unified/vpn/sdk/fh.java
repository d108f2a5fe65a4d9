// Stand-in for the VPN SDK's transport registration: a name with its factory and credentials source.
package unified.vpn.sdk;

public class fh {
    public final String name;
    public final u2.c_2 factory, credentials;

    public fh(String name, u2.c_2 factory, u2.c_2 credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }
}
