// Stand-in for Play services' configuration loader (ConfigurationContentLoader): the resolver and uri of a two-column key/value provider.
package s6;

import android.content.ContentResolver;
import android.net.Uri;

public class ConfigurationContentLoader {
    public static final String[] COLUMNS = {"key", "value"};

    public final ContentResolver contentResolver;
    public final Uri uri;

    public ConfigurationContentLoader(ContentResolver resolver, Uri uri) {
        contentResolver = resolver;
        this.uri = uri;
    }
}
