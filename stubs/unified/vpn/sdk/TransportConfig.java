// Stand-in for the VPN SDK's TransportConfig, a transport registration: a name with its factory and credentials source.
package unified.vpn.sdk;

public class TransportConfig {
    public final String name;
    public final ClassSpec factory, credentials;

    public TransportConfig(String name, ClassSpec factory, ClassSpec credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }
}
