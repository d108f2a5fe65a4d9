// Stand-in for the wake lock: a reference count, held while above zero.
package a7;

public class a_2 {
    public final Object a = new Object();
    public String k;
    public int c;

    public a_2(String name, int count) {
        k = name;
        c = count;
    }

    public boolean b() {
        return c > 0;
    }

    public void d() {
        e(0);
    }

    public void e(int flags) {
        if (c > 0) {
            c--;
        }
    }
}
