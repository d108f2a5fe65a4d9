/*
 * Tests two roles of AdMultiCallback: rebalancing a rope of ByteString leaves onto a stack kept in
 * its source field, and reading key/value rows from a content provider into a map. The rope test
 * builds a deliberately unbalanced chain, runs doBalance, joins the stack back into one rope and
 * checks leaf order, total size and depth; it also expects an unknown unbalanced node to be
 * rejected. The cursor test first uses a URI with no provider and expects an empty map. It then
 * serves rows from the shared static MatrixCursor and checks the resulting ArrayMap and that the
 * cursor ends up closed.
 */
package b5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import k6.ByteString;
import k6.RopeByteString;
import s6.ConfigurationContentLoader;

@RunWith(RobolectricTestRunner.class)
public class AdMultiCallbackRopeAndCursorTest {

    @Test
    public void balancingKeepsLeavesInOrderAndBalancesTheTree() {
        List<ByteString> leaves = new ArrayList<>();
        ByteString rope = null;
        // Leaf sizes cycle 1, 2, 3 because i % 3 gives 0, 1, 2, so the 40 leaves hold 14·1 + 13·2
        // + 13·3 = 79 bytes. Each leaf becomes the right child of the rope built so far, giving a
        // left-leaning chain 39 ropes deep.
        for (int i = 0; i < 40; i++) {
            ByteString leaf = new ByteString(new byte[1 + i % 3]);
            leaves.add(leaf);
            rope = rope == null ? leaf : new RopeByteString(rope, leaf);
        }
        assertFalse(rope.isBalanced());

        AdMultiCallback balancer = new AdMultiCallback(0);
        balancer.doBalance(rope);
        // Join the stack as the rope library does: pieces below go on the left.
        ArrayDeque<?> stack = (ArrayDeque<?>) balancer.source;
        // pop throws NoSuchElementException on an empty deque, so doBalance must leave at least
        // one piece on the stack.
        ByteString balanced = (ByteString) stack.pop();
        while (!stack.isEmpty()) {
            balanced = new RopeByteString((ByteString) stack.pop(), balanced);
        }

        List<ByteString> inOrder = new ArrayList<>();
        collect(balanced, inOrder);
        assertEquals(leaves.size(), inOrder.size());
        for (int i = 0; i < leaves.size(); i++) {
            // assertSame checks identity, so balancing must reuse the original leaf objects in
            // their original order rather than copy them.
            assertSame(leaves.get(i), inOrder.get(i));
        }
        assertEquals(rope.size(), balanced.size());
        assertTrue(balanced.isBalanced());
        // A chain of 40 leaves would be about 39 levels deep, so a depth under 10 shows the tree
        // was actually rebuilt.
        assertTrue(RopeByteString.depthOf(balanced) < 10);

        // This node is neither a RopeByteString nor balanced; the test expects doBalance to reject
        // it with IllegalArgumentException.
        ByteString unknown = new ByteString(new byte[1]) {
            @Override public boolean isBalanced() { return false; }
        };
        assertThrows(IllegalArgumentException.class, () -> new AdMultiCallback(0).doBalance(unknown));
    }

    /**
     * Left-then-right walk that treats every node that is not a RopeByteString as a leaf, which
     * yields the leaves in byte order.
     */
    private static void collect(ByteString node, List<ByteString> out) {
        if (node instanceof RopeByteString) {
            collect(((RopeByteString) node).left, out);
            collect(((RopeByteString) node).right, out);
        } else {
            out.add(node);
        }
    }

    /**
     * Static because Robolectric creates ConfigProvider itself, so a static field is the only way
     * for the rows to reach it. Its columns are ConfigurationContentLoader.COLUMNS.
     */
    static final MatrixCursor rows = new MatrixCursor(ConfigurationContentLoader.COLUMNS);

    public static class ConfigProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and sort order, and returns the same cursor for
         * every query.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void cursorMapReadsKeyValueRowsAndClosesTheCursor() {
        // No provider is registered under this authority. The test expects an empty map rather
        // than an exception.
        ConfigurationContentLoader missing = new ConfigurationContentLoader(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://nobody/config"));
        assertEquals(Collections.emptyMap(), new AdMultiCallback(missing, 0).get());

        Robolectric.setupContentProvider(ConfigProvider.class, "test.config");
        rows.addRow(new Object[] {"speed", "fast"});
        rows.addRow(new Object[] {"mode", "dark"});
        ConfigurationContentLoader source = new ConfigurationContentLoader(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://test.config/all"));

        Map<?, ?> map = (Map<?, ?>) new AdMultiCallback(source, 0).get();

        assertTrue(map instanceof androidx.collection.ArrayMap);
        assertEquals(Map.of("speed", "fast", "mode", "dark"), map);
        // The cursor is shared with the provider, so this checks that the loader closes it after
        // reading both rows.
        assertTrue(rows.isClosed());
    }
}
