// Stand-in for an ad engine reference.
package k6;

public class EngineReference {
    public EngineReference engine;

    public void release() {
    }
}
