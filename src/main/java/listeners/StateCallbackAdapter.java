package listeners;

import unified.vpn.sdk.ej;
import unified.vpn.sdk.kj;
import unified.vpn.sdk.x_2;

/** Turns a VPN state answer into the Boolean "connected" for a callback that expects one. */
public class StateCallbackAdapter implements x_2 {
    private final x_2 callback;

    public StateCallbackAdapter(x_2 callback) {
        this.callback = callback;
    }

    @Override
    public void k(Object state) {
        callback.k(state == kj.CONNECTED);
    }

    @Override
    public void f(ej fault) {
        callback.f(fault);
    }
}
