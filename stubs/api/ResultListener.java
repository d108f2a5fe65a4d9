// Stand-in for Play services' ResultCallback: receives the result of a pending call.
package api;

public interface ResultListener {
    void onResult(CallResult result);
}
