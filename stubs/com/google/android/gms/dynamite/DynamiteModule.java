// Stand-in for Play services dynamic modules: none is available here.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public class DynamiteModule {
    public static final Object b = new Object();

    public static DynamiteModule load(Context context, Object policy, String id) {
        // Always throws IllegalStateException here, while Play services throws its checked
        // LoadingException when a module is missing.
        throw new IllegalStateException("No module " + id);
    }

    public IBinder instantiate(String className) {
        return null;
    }
}
