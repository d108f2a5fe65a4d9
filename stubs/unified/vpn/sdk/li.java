// Stand-in for the VPN SDK's instance: its core, its VPN client and the executor continuations run on.
package unified.vpn.sdk;

import java.util.concurrent.Executor;

public class li {
    public static final Executor l = Runnable::run;
    private static final li INSTANCE = new li();
    public final ii h = new ii();
    public final ii a = h;

    public static li c() {
        return INSTANCE;
    }

    public ii a() {
        return h;
    }

    public ui b() {
        return new ui();
    }
}
