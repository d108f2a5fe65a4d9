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

import k6.ey1;
import k6.v02;
import s6.t4_2;

@RunWith(RobolectricTestRunner.class)
public class j0_2RopeAndCursorTest {

    @Test
    public void balancingKeepsLeavesInOrderAndBalancesTheTree() {
        List<ey1> leaves = new ArrayList<>();
        ey1 rope = null;
        for (int i = 0; i < 40; i++) {
            ey1 leaf = new ey1(new byte[1 + i % 3]);
            leaves.add(leaf);
            rope = rope == null ? leaf : new v02(rope, leaf);
        }
        assertFalse(rope.g0());

        j0_2 balancer = new j0_2(0);
        balancer.b(rope);
        // Join the stack as the rope library does: pieces below go on the left.
        ArrayDeque<?> stack = (ArrayDeque<?>) balancer.z;
        ey1 balanced = (ey1) stack.pop();
        while (!stack.isEmpty()) {
            balanced = new v02((ey1) stack.pop(), balanced);
        }

        List<ey1> inOrder = new ArrayList<>();
        collect(balanced, inOrder);
        assertEquals(leaves.size(), inOrder.size());
        for (int i = 0; i < leaves.size(); i++) {
            assertSame(leaves.get(i), inOrder.get(i));
        }
        assertEquals(rope.M(), balanced.M());
        assertTrue(balanced.g0());
        assertTrue(v02.depthOf(balanced) < 10);

        ey1 unknown = new ey1(new byte[1]) {
            @Override public boolean g0() { return false; }
        };
        assertThrows(IllegalArgumentException.class, () -> new j0_2(0).b(unknown));
    }

    private static void collect(ey1 node, List<ey1> out) {
        if (node instanceof v02) {
            collect(((v02) node).B, out);
            collect(((v02) node).C, out);
        } else {
            out.add(node);
        }
    }

    static final MatrixCursor rows = new MatrixCursor(t4_2.h);

    public static class ConfigProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void cursorMapReadsKeyValueRowsAndClosesTheCursor() {
        t4_2 missing = new t4_2(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://nobody/config"));
        assertEquals(Collections.emptyMap(), new j0_2(missing, 0).zza_2());

        Robolectric.setupContentProvider(ConfigProvider.class, "test.config");
        rows.addRow(new Object[] {"speed", "fast"});
        rows.addRow(new Object[] {"mode", "dark"});
        t4_2 source = new t4_2(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://test.config/all"));

        Map<?, ?> map = (Map<?, ?>) new j0_2(source, 0).zza_2();

        assertTrue(map instanceof r.a_2);
        assertEquals(Map.of("speed", "fast", "mode", "dark"), map);
        assertTrue(rows.isClosed());
    }
}
