// Stand-in for androidx's ArrayMap: a map sized up front for a known entry count.
package r;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
    public a_2(int capacity) {
        super(capacity);
    }
}
