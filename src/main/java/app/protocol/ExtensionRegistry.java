/*
 * Registry type with a process-wide volatile slot, globalInstance, and a shared EMPTY instance
 * made by the boolean constructor.
 */
package app.protocol;

import java.util.Collections;
import java.util.HashMap;

public final class ExtensionRegistry {
    public static volatile ExtensionRegistry globalInstance;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public ExtensionRegistry() {
        new HashMap<>();
    }

    public ExtensionRegistry(boolean empty) {
        Collections.emptyMap();
    }
}
