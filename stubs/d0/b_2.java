// Stand-in for the SDK's precondition helper: fails when not called on the main thread.
package d0;

import android.os.Looper;

public class b_2 {
    public static void i(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
