// Stand-in for an ad failure callback.
package k6;

public interface u51 {
    void l(Throwable th);
}
