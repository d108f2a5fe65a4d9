// Stand-in for the VPN SDK's transport factory; no tunnel is made.
package unified.vpn.sdk;

public class TransportFactory {
}
