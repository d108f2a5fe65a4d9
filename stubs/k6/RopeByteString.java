// Stand-in for protobuf's RopeByteString: a node joining two byte strings, balanced when long enough for its depth.
package k6;

import java.util.ArrayList;
import java.util.List;

public final class RopeByteString extends ByteString {
    /** Least length for a balanced rope of each depth: the Fibonacci numbers up to the int range, then its top. */
    public static final long[] minLengthByDepth;

    static {
        List<Long> lengths = new ArrayList<>();
        long a = 1, b = 1;
        while (b <= Integer.MAX_VALUE) {
            lengths.add(a);
            long next = a + b;
            a = b;
            b = next;
        }
        lengths.add((long) Integer.MAX_VALUE);
        minLengthByDepth = new long[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    public final long totalLength;
    public final ByteString left;
    public final ByteString right;
    public final int treeDepth;

    public RopeByteString(ByteString left, ByteString right) {
        super(null);
        this.left = left;
        this.right = right;
        totalLength = (long) left.size() + right.size();
        treeDepth = 1 + Math.max(depthOf(left), depthOf(right));
    }

    public static int depthOf(ByteString string) {
        return string instanceof RopeByteString ? ((RopeByteString) string).treeDepth : 0;
    }

    /** Least length of a balanced rope of the given depth. */
    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : (int) minLengthByDepth[depth];
    }

    @Override
    public int size() {
        return (int) totalLength;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLength(treeDepth);
    }
}
