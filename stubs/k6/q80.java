// Stand-in for an ad player.
package k6;

public class q80 extends l80 {
    public void e() {
    }

    public void h() {
    }
}
