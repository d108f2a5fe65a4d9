// Stand-in for an ad event.
package k6;

public class dn {
    public void w(Object value) {
    }
}
