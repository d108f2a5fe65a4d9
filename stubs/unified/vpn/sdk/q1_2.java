// Stand-in for the VPN SDK's task that registers transports with the core.
package unified.vpn.sdk;

import java.util.ArrayList;

public class q1_2 implements Runnable {
    private final SdkCore core;
    private final ArrayList<TransportConfig> transports;

    public q1_2(SdkCore core, ArrayList<TransportConfig> transports, int mode) {
        this.core = core;
        this.transports = transports;
    }

    @Override
    public void run() {
        core.transports = transports;
    }
}
