// Stand-in for Guava's entry-set list view: reads the set's elements as alternating keys and values.
package app.protocol;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryList<K, V> extends ImmutableList<Map.Entry<K, V>> {
    private final Object[] elements;

    public EntryList(ImmutableMapEntrySet<K, V> set) {
        this.elements = set.elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map.Entry<K, V> get(int index) {
        return new AbstractMap.SimpleImmutableEntry<>((K) elements[2 * index], (V) elements[2 * index + 1]);
    }

    @Override
    public int size() {
        return elements.length / 2;
    }
}
