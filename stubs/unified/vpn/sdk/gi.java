// Stand-in for the VPN SDK's task that sets up a named session; with no tunnel there is nothing to prepare.
package unified.vpn.sdk;

public class gi implements Runnable {
    public gi(SdkCore core, String name, ClientInfo config, wh transport) {
    }

    @Override
    public void run() {
    }
}
