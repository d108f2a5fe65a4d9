// Stand-in for an ad signal callback.
package k6;

public interface b80 {
    void e(e4_2 signal);
}
