// Stand-in for an ad failure callback.
package k6;

public interface FailureCallback {
    void onFailure(Throwable th);
}
