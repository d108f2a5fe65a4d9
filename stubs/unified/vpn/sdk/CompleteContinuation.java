// Stand-in for the VPN SDK's continuation that reports a finished task to a completion callback.
package unified.vpn.sdk;

public class CompleteContinuation implements Runnable {
    private final CompletableCallback callback;

    public CompleteContinuation(CompletableCallback callback, int mode) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.complete();
    }
}
