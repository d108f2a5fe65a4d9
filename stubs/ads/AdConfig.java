// Stand-in for the ad SDK config singleton: a flag store answering the flags it was given.
package ads;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
    public static AdConfig instance = new AdConfig();
    public final Map<Object, Boolean> flagStore = new HashMap<>();
}
