// Stand-in for an ad event.
package k6;

public class nw {
    public void C0(Object value) {
    }
}
