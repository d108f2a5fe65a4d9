// Stand-in for the ad SDK future callback.
package internal;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable th);
}
