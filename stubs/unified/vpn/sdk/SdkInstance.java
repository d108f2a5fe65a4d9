// Stand-in for the VPN SDK's instance: its core, its VPN client and the executor continuations run on.
package unified.vpn.sdk;

import java.util.concurrent.Executor;

public class SdkInstance {
    public static final Executor callbackExecutor = Runnable::run;
    private static final SdkInstance INSTANCE = new SdkInstance();
    public final SdkCore core = new SdkCore();
    public final SdkCore backend = core;

    public static SdkInstance getInstance() {
        return INSTANCE;
    }

    public SdkCore getBackend() {
        return core;
    }

    public VPN getVpn() {
        return new VPN();
    }
}
