// Stand-in for a settings registry: values by key plus the keys set explicitly.
package registry;

import java.util.HashMap;
import java.util.Map;

import state.StateValue;

public class Registry {
    public final Map<String, StateValue> values = new HashMap<>();
    public final Map<String, Boolean> flags = new HashMap<>();

    public Registry copy() {
        Registry copy = new Registry();
        copy.values.putAll(values);
        copy.flags.putAll(flags);
        return copy;
    }

    public void put(String key, StateValue value) {
        values.put(key, value);
    }
}
