// Stand-in for an ad callback.
package k6;

public interface zp1 {
    void r(pc0 target);
}
