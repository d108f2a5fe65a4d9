// Stand-in for an ad controller owner: the controller and its listeners.
package k6;

public class vb1 {
    public vb1 D;
    public zg0 G;

    public void h(ah0 listener) {
    }
}
