// Stand-in for the media router's route discovery: a selector starts it; the receivers it finds are those a setting names.
package androidx.mediarouter.media;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteDiscovery {
    /** The selector discovery runs with, or null before discovery starts. */
    public static MediaRouteSelector selector;

    public void start(MediaRouteSelector routeSelector) {
        selector = routeSelector;
    }

    /** Names of the receivers found: the string array "cast_receivers" of the app, once discovery runs for cast. */
    public static List<String> routes(Context context) {
        // Every receiver named supports cast applications.
        if (selector == null || selector.categories.stream().noneMatch(c -> c.startsWith(CastMediaControlIntent.categoryForCast("")))) {
            return Collections.emptyList();
        }
        int id = context.getResources().getIdentifier("cast_receivers", "array", context.getPackageName());
        return Arrays.asList(context.getResources().getStringArray(id));
    }
}
