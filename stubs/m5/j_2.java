// Stand-in for the cast SDK's media metadata: string values by key and a list of images.
package m5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class j_2 {
    public final List<y5.a_2> y = new ArrayList<>();
    final HashMap<String, String> values = new HashMap<>();

    public j_2(int mediaType) {
    }

    public void n(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key);
    }
}
