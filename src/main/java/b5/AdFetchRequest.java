/*
 * Holds an AdFetcher, a Context and a Uri, fixed at construction, for use wherever a jr is
 * expected.
 */
package b5;

import android.content.Context;
import android.net.Uri;

import k6.AdFetcher;
import k6.jr;

public final class AdFetchRequest implements jr {
    public final AdFetcher fetcher;

    public final Context context;

    public final Uri uri;

    public AdFetchRequest(AdFetcher fetcher, Context context, Uri uri) {
        this.fetcher = fetcher;
        this.context = context;
        this.uri = uri;
    }
}
