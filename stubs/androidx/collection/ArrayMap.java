// Stand-in for androidx's ArrayMap: a map sized up front for a known entry count.
package androidx.collection;

import java.util.HashMap;

/**
 * HashMap-backed, unlike the array-backed androidx ArrayMap.
 */
public class ArrayMap<K, V> extends HashMap<K, V> {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
