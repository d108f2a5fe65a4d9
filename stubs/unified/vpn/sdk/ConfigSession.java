// Stand-in for the VPN SDK's session made from a backend config and a transport config.
package unified.vpn.sdk;

public class ConfigSession extends VpnSession {
    public final ClientInfo config;
    public final SessionTransportConfig transport;

    public ConfigSession(ClientInfo config, SessionTransportConfig transport) {
        this.config = config;
        this.transport = transport;
    }
}
