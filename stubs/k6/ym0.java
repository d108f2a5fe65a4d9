// Stand-in for an ad event callback.
package k6;

public interface ym0 {
    void h_5(Object event);
}
