// Stand-in for an ad controller listener.
package k6;

public class ah0 {
    public ah0(zg0 controller, vb1 owner, vb1 listeners) {
    }
}
