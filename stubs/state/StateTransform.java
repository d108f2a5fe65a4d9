// Stand-in for a registry transform: a copy with one entry added.
package state;

import registry.Registry;

public interface StateTransform {
    Registry withEntry(StateValue value);
}
