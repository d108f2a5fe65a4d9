// Stand-in for the ad SDK's flag values by flag.
package ads;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Map<Object, Object> values = new HashMap<>();
}
