// Stand-in for Volley's cache folder supplier: the "volley" folder in the app's cache dir.
package w2;

import android.content.Context;
import java.io.File;

public class j_2 {
    private final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    File a() {
        return new File(context.getCacheDir(), "volley");
    }
}
