// Stand-in for the ad engine loader.
package internal;

public class EngineLoader {
    public void release() {
    }
}
