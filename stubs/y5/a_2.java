// Stand-in for the cast SDK's web image: an image address for media metadata.
package y5;

import android.net.Uri;

public class a_2 {
    public a_2(Uri uri, int width, int height) {
    }
}
