// Stand-in for protobuf's UnsafeUtil: reads and writes object fields by offset through sun.misc.Unsafe.
package app.protocol;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeUtil {
    /** Writes object fields by offset. */
    public static final class MemoryAccessor {
        public void putObject(Object target, long offset, Object value) {
            UNSAFE.putObject(target, offset, value);
        }
    }

    private static final Unsafe UNSAFE = loadUnsafe();
    public static final MemoryAccessor MEMORY_ACCESSOR = new MemoryAccessor();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing Unsafe makes class loading fail here, whereas protobuf's UnsafeUtil keeps
            // null and falls back.
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }
}
