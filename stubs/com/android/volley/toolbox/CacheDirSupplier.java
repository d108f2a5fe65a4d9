// Stand-in for Volley's cache folder supplier: the "volley" folder in the app's cache dir.
package com.android.volley.toolbox;

import android.content.Context;
import java.io.File;

public class CacheDirSupplier {
    private final Context context;

    public CacheDirSupplier(Context context) {
        this.context = context;
    }

    File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
