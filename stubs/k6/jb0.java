// Stand-in for an ad web view delegate.
package k6;

public class jb0 {
    public void b0() {
    }

    public void h0(vb1 owner) {
    }

    public zo p() {
        return null;
    }
}
