// Stand-in for an ad target.
package k6;

public class pc0 {
    public void e0(String value) {
    }
}
