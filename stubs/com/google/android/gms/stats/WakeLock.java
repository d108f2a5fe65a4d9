// Stand-in for Play services' WakeLock: a reference count, held while above zero.
package com.google.android.gms.stats;

public class WakeLock {
    public final Object a = new Object();
    public String k;
    public int c;

    public WakeLock(String name, int count) {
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
