// Stand-in for the VPN SDK's session made from a backend config and a transport config.
package unified.vpn.sdk;

public class vh extends sh {
    public final ClientInfo config;
    public final wh transport;

    public vh(ClientInfo config, wh transport) {
        this.config = config;
        this.transport = transport;
    }
}
