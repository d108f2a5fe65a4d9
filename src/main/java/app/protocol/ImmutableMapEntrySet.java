/*
 * Read-only entry-set view over a flat array that stores keys and values alternately. size is half
 * the array length, contains scans the key slots, and iteration and copying both go through an
 * EntryList built on first use and cached in asList.
 */
package app.protocol;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet<K, V> extends ImmutableCollection<Map.Entry<K, V>> {
    public final transient Object[] elements;

    public ImmutableMapEntrySet(ImmutableMap immutableMap, Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            // elements holds keys and values alternately; value is the one stored under the key.
            Object value = null;
            for (int j = 0; j < elements.length; j += 2) {
                // The loop does not stop at a match, so if a key repeats, the last pair wins.
                if (elements[j].equals(key)) value = elements[j + 1];
            }
            // For {"a",1,"b",2}, an entry b=2 finds value 2 and matches; an absent key or a null
            // stored value leaves value null and gives false.
            if (value != null && value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return elements.length / 2;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new EntryList(this);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new EntryList(this);
            this.asList = immutableList;
        }
        return immutableList.copyIntoArray(objArr, i);
    }
}
