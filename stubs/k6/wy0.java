// Stand-in for an ad callback.
package k6;

public interface wy0 {
    void zza_5();
}
