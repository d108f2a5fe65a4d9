// Stand-in for the VPN SDK's transport config.
package unified.vpn.sdk;

public class wh {
    public final xh factory;

    public wh(xh factory) {
        this.factory = factory;
    }
}
