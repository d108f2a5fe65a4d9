// Stand-in for the ad SDK settable future: keeps the value or the failure it is given.
package ads;

import internal.ResultCallback;

public class SettableResult implements ResultCallback {
    public Object value;
    public Throwable failure;

    public void setException(ErrorCodeException e) {
        failure = e;
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
    }

    @Override
    public void onFailure(Throwable th) {
        failure = th;
    }
}
