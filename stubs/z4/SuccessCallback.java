// Stand-in for an ad success callback: takes the value a task produced.
package z4;

public interface SuccessCallback {
    void onSuccess(Object value);
}
