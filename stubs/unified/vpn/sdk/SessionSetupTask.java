// Stand-in for the VPN SDK's task that sets up a named session; with no tunnel there is nothing to prepare.
package unified.vpn.sdk;

public class SessionSetupTask implements Runnable {
    public SessionSetupTask(SdkCore core, String name, ClientInfo config, SessionTransportConfig transport) {
    }

    @Override
    public void run() {
    }
}
