// Stand-in for an ad file session: future, lock, state and name.
package k6;

public class jy0 {
    public hq1 a;
    public final Object b = new Object();
    public boolean c;
    public jy0 f;
    public String g;
    public int h;

    public void n() {
    }
}
