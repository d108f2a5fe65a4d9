// Stand-in for protobuf's ByteString: a flat leaf of bytes (the rope node k6.v02 extends it).
package k6;

public class ey1 {
    public final byte[] bytes;

    public ey1(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Size in bytes. */
    public int M() {
        return bytes.length;
    }

    /** Whether the string is balanced; a flat leaf always is. */
    public boolean g0() {
        return true;
    }
}
