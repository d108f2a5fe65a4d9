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
            entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return 0;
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
        return immutableList.copyIntoArray(objArr, 0);
    }
}
