// Stand-in for the ad debug-signals state: never links.
package b5;

import android.content.Context;

public class DebugSignals {
    public final Object a = new Object();
    public boolean d;

    public boolean h() {
        return d;
    }

    public boolean f(Context context, String adUnit, String token) {
        return false;
    }

    public void b(Context context, String adUnit, String token) {
    }

    public void c(Context context, String token, CharSequence value, String adUnit) {
    }

    public void e(Context context, String message, boolean a, boolean b) {
    }
}
