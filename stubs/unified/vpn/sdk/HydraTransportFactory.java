// Stand-in for the VPN SDK's HydraTransportFactory: only named when registering transports, no tunnel is made.
package unified.vpn.sdk;

public class HydraTransportFactory {
}
