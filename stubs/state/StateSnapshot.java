// Stand-in for a state record (name, version, entries) whose clone owns a copy of its entries.
package state;

import java.util.ArrayList;
import java.util.List;

public final class StateSnapshot implements Cloneable {
    public String name;
    public int version;
    public List entries;

    public StateSnapshot(String name, int version, List entries) {
        this.name = name;
        this.version = version;
        this.entries = entries;
    }

    @Override
    public StateSnapshot clone() {
        return new StateSnapshot(name, version, entries == null ? null : new ArrayList(entries));
    }
}
