// Stand-in for the VPN SDK's task that registers transports with the core.
package unified.vpn.sdk;

import java.util.ArrayList;

public class RegisterTransportsTask implements Runnable {
    private final SdkCore core;
    private final ArrayList<TransportConfig> transports;

    public RegisterTransportsTask(SdkCore core, ArrayList<TransportConfig> transports, int mode) {
        this.core = core;
        this.transports = transports;
    }

    @Override
    public void run() {
        core.transports = transports;
    }
}
