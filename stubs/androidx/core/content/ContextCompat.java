// Stand-in for androidx ContextCompat: hands on to the framework Context methods.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        // Always Context.getColor (API 23+); androidx falls back to Resources below that.
        return context.getColor(id);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
