// Stand-in for the VPN SDK's continuation that reports a finished task to a completion callback.
package unified.vpn.sdk;

public class af implements Runnable {
    private final l1_2 callback;

    public af(l1_2 callback, int mode) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.b();
    }
}
