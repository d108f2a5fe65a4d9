// Stand-in for an ad engine reference.
package k6;

public class ry {
    public ry C;

    public void i() {
    }
}
