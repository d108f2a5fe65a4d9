// Stand-in for the ad engine listener.
package internal;

public interface EngineListener {
    void onEngineLoadFailed();
}
