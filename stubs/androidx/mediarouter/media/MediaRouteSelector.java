// Stand-in for the media router's MediaRouteSelector: the control categories a route must support.
package androidx.mediarouter.media;

import android.os.Bundle;

import java.util.ArrayList;

public class MediaRouteSelector {
    public final ArrayList<String> categories;

    public MediaRouteSelector(Bundle bundle, ArrayList<String> categories) {
        // The bundle is dropped here; androidx keeps it.
        this.categories = categories;
    }
}
