// Stand-in for an ad task reaching a nested one.
package k6;

public class x51 {
    public x51 B;
    public x51 d;
    public x51 b;

    public void l() {
    }
}
