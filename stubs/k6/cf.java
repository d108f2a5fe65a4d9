// Stand-in for an ad callback.
package k6;

public interface cf {
    void c();
}
