// Stand-in for Play services' configuration loader: the resolver and uri of a two-column key/value provider.
package s6;

import android.content.ContentResolver;
import android.net.Uri;

public class t4_2 {
    public static final String[] h = {"key", "value"};

    public final ContentResolver a;
    public final Uri b;

    public t4_2(ContentResolver resolver, Uri uri) {
        a = resolver;
        b = uri;
    }
}
