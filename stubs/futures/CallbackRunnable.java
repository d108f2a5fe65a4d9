// Stand-in for the future callback runner: hands the settled result to the callback.
package futures;

import internal.PendingFuture;
import internal.ResultCallback;

import java.util.concurrent.ExecutionException;

public class CallbackRunnable implements Runnable {
    final PendingFuture future;
    final ResultCallback callback;

    public CallbackRunnable(PendingFuture future, ResultCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.onSuccess(future.get());
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
        } catch (InterruptedException e) {
            callback.onFailure(e);
        }
    }
}
