// Stand-in for an ad target callback.
package k6;

public interface f60 {
    void n(bk target);
}
