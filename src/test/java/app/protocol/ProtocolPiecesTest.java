/*
 * Plain JVM checks of protocol-buffer runtime pieces. Each generated message must answer its
 * dynamic-method codes. The repeated-field merger joins lists reached through a raw field offset
 * and copies a frozen target before appending. A settable future keeps only the first value. An
 * entry set backed by a flat key-value array supports size, lookup and copying.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import sun.misc.Unsafe;

public class ProtocolPiecesTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void messagesAnswerTheirDynamicMethods() throws Exception {
        // Default instances, each paired by index with the builder class it must create.
        GeneratedMessageLite<?, ?>[] defaults = {ConfigMessage.getDefaultInstance(), RectMessage.getDefaultInstance(),
                GeneratedIntMessage.getDefaultInstance(), GeneratedListMessage.getDefaultInstance()};
        Class<?>[] builders = {ConfigBuilder.class, RectBuilder.class, Builder.class, GeneratedListBuilder.class};
        for (int i = 0; i < defaults.length; i++) {
            GeneratedMessageLite<?, ?> message = defaults[i];
            // Each default instance is also returned when looked up by its class.
            assertSame(message, GeneratedMessageLite.defaultInstanceFor((Class) message.getClass()));
            // Method codes as asserted here: 1 gives the byte 1, 3 gives message info holding the
            // default, 4 gives a new object of the same class, 5 gives the matching builder, and 6
            // gives the default itself.
            assertEquals((byte) 1, message.dynamicMethod(1, null, null));
            assertSame(message, ((RawMessageInfo) message.dynamicMethod(3, null, null)).defaultInstance);
            Object fresh = message.dynamicMethod(4, null, null);
            assertSame(message.getClass(), fresh.getClass());
            assertNotSame(message, fresh);
            assertSame(builders[i], message.dynamicMethod(5, null, null).getClass());
            assertSame(message, message.dynamicMethod(6, null, null));
        }
    }

    /** A message with one repeated field, reached by its offset. */
    static final class Holder {
        /**
         * Not final, because a merge can store a different list object in this field.
         */
        ProtoList<Object> items;

        Holder(Object... items) {
            this.items = new ProtoList<>(new ArrayList<>(Arrays.asList(items)));
        }
    }

    @Test
    public void repeatedFieldMergerMergesByOffset() throws Exception {
        // Unsafe is reached through reflection only to get the byte offset of Holder.items, which
        // is how the merger reads and writes the field.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        long offset = ((Unsafe) theUnsafe.get(null)).objectFieldOffset(Holder.class.getDeclaredField("items"));
        RepeatedFieldMerger merger = new RepeatedFieldMerger();

        Holder empty = new Holder();
        Holder source = new Holder("a");
        merger.mergeList(empty, source, offset);
        // Merging into an empty target adopts the source list object itself instead of copying it.
        assertSame(source.items, empty.items);

        Holder target = new Holder("x");
        ProtoList<Object> own = target.items;
        merger.mergeList(target, new Holder(), offset);
        // An empty source leaves the target's list object and contents unchanged.
        assertSame(own, target.items);
        assertEquals(List.of("x"), target.items);

        // A modifiable target has the source elements appended in place: x then y, z.
        merger.mergeList(target, new Holder("y", "z"), offset);
        assertSame(own, target.items);
        assertEquals(List.of("x", "y", "z"), target.items);

        // An unmodifiable list is copied before the other side is added.
        merger.makeImmutable(target, offset);
        assertFalse(own.isModifiable());
        merger.mergeList(target, new Holder("w"), offset);
        // The frozen list is replaced by a new modifiable list holding x, y, z and w, while the
        // old list keeps its three items.
        assertNotSame(own, target.items);
        assertTrue(target.items.isModifiable());
        assertEquals(List.of("x", "y", "z", "w"), target.items);
        assertEquals(List.of("x", "y", "z"), own);
    }

    @Test
    public void settableFutureTakesOnlyTheFirstSet() {
        SettableResultFuture<String> future = new SettableResultFuture<>();
        assertTrue(future.trySet("first"));
        // The second trySet returns false and the stored value stays "first".
        assertFalse(future.trySet("second"));
        assertEquals("first", future.value);
    }

    @Test
    public void entrySetFindsItsEntriesAndCopiesFromTheOffset() {
        // Keys and values alternate in the array, so four slots make two entries.
        ImmutableMapEntrySet<String, Integer> set = new ImmutableMapEntrySet<>(null, new Object[]{"a", 1, "b", 2});
        assertEquals(2, set.size());
        assertTrue(set.contains(new java.util.AbstractMap.SimpleEntry<>("b", 2)));
        // An entry matches only when both the key and the value are equal.
        assertFalse(set.contains(new java.util.AbstractMap.SimpleEntry<>("b", 1)));
        Object[] copy = {"x", null, null};
        // Copying from offset 1 fills slots 1 and 2 and returns the next free index, 3, while slot
        // 0 keeps "x".
        assertEquals(3, set.copyIntoArray(copy, 1));
        assertEquals("x", copy[0]);
        assertEquals(new java.util.AbstractMap.SimpleEntry<>("a", 1), copy[1]);
    }
}
