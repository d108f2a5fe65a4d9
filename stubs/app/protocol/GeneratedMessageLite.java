// Stand-in for protobuf's GeneratedMessageLite: keeps each message class's default instance and answers dynamicMethod.
package app.protocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M, B> {
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The default instance registered for type, loading the class first if it has not registered yet. */
    public static <T extends GeneratedMessageLite<?, ?>> T defaultInstanceFor(Class<T> type) throws ClassNotFoundException {
        if (!DEFAULT_INSTANCES.containsKey(type)) {
            Class.forName(type.getName(), true, type.getClassLoader());
        }
        // Unregistered types give null; protobuf asks the class or throws.
        return type.cast(DEFAULT_INSTANCES.get(type));
    }

    /** op 1 initialized flag, 3 layout info, 4 a new message, 5 a new builder, 6 the default instance. */
    public abstract Object dynamicMethod(int op, Object arg1, Object arg2);
}
