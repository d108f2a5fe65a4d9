package b5;

import android.content.Context;
import android.net.Uri;

import k6.jr;
import k6.kr;

/**
 * Holds a fetcher, context and URI together for later use; it does nothing itself.
 */
public final class j1_2 implements jr {
    public final kr a;

    public final Context b;

    public final Uri c;

    public j1_2(kr fetcher, Context context, Uri uri) {
        this.a = fetcher;
        this.b = context;
        this.c = uri;
    }
}
