// Stand-in for the VPN SDK's transport config.
package unified.vpn.sdk;

public class SessionTransportConfig {
    public final TransportFactory factory;

    public SessionTransportConfig(TransportFactory factory) {
        this.factory = factory;
    }
}
