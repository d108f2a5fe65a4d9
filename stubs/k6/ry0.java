// Stand-in for an ad error code.
package k6;

public class ry0 {
    public final int code;

    public ry0(int code) {
        this.code = code;
    }
}
