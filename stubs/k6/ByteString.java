// Stand-in for protobuf's ByteString: a flat leaf of bytes (the rope node k6.RopeByteString extends it).
package k6;

public class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Size in bytes. */
    public int size() {
        return bytes.length;
    }

    /** Whether the string is balanced; a flat leaf always is. */
    public boolean isBalanced() {
        return true;
    }
}
