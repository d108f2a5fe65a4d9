// Stand-in for protobuf's RopeByteString: a node joining two byte strings, balanced when long enough for its depth.
package k6;

import java.util.ArrayList;
import java.util.List;

public final class v02 extends ey1 {
    /** Least length for a balanced rope of each depth: the Fibonacci numbers up to the int range, then its top. */
    public static final long[] F;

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
        F = new long[lengths.size()];
        for (int i = 0; i < F.length; i++) {
            F[i] = lengths.get(i);
        }
    }

    public final long A;
    public final ey1 B;
    public final ey1 C;
    public final int depth;

    public v02(ey1 left, ey1 right) {
        super(null);
        B = left;
        C = right;
        A = (long) left.M() + right.M();
        depth = 1 + Math.max(depthOf(left), depthOf(right));
    }

    public static int depthOf(ey1 string) {
        return string instanceof v02 ? ((v02) string).depth : 0;
    }

    /** Least length of a balanced rope of the given depth. */
    public static int A0(int depth) {
        return depth >= F.length ? Integer.MAX_VALUE : (int) F[depth];
    }

    @Override
    public int M() {
        return (int) A;
    }

    @Override
    public boolean g0() {
        return A >= A0(depth);
    }
}
