// Stand-in for the media router's route discovery: a selector starts it; the receivers it finds are those a setting names.
package z2;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class b_2 {
    /** The selector discovery runs with, or null before discovery starts. */
    public static c1.i_2 selector;

    public void m0(c1.i_2 routeSelector) {
        selector = routeSelector;
    }

    /** Names of the receivers found: the string array "cast_receivers" of the app, once discovery runs for cast. */
    public static List<String> routes(Context context) {
        // Every receiver named supports cast applications.
        if (selector == null || selector.categories.stream().noneMatch(c -> c.startsWith(f6.a_2.a("")))) {
            return Collections.emptyList();
        }
        int id = context.getResources().getIdentifier("cast_receivers", "array", context.getPackageName());
        return Arrays.asList(context.getResources().getStringArray(id));
    }
}
