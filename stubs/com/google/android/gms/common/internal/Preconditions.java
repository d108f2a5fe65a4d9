// Stand-in for Play services' Preconditions: fails when not called on the main thread.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
