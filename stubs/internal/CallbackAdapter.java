// Stand-in for the mediation completion: passes the chain's result to the callback.
package internal;

public class CallbackAdapter implements ResultCallback {
    final ResultCallback callback;

    public CallbackAdapter(AdLoaderExecutor loader, ResultCallback callback, int kind, Object extra) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        callback.onSuccess(value);
    }

    @Override
    public void onFailure(Throwable th) {
        callback.onFailure(th);
    }
}
