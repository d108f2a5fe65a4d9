// Stand-in for an ad target.
package k6;

public class bk {
    public void o(mj value) {
    }
}
