package listeners;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;

/** Turns a VPN state answer into the Boolean "connected" for a callback that expects one. */
public class StateCallbackAdapter implements Callback {
    private final Callback callback;

    public StateCallbackAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Object state) {
        // Any other state, null included, reports false.
        callback.success(state == VpnState.CONNECTED);
    }

    @Override
    public void failure(VpnException fault) {
        // Failures pass through unchanged.
        callback.failure(fault);
    }
}
