// Stand-in for the player's byte helpers: reads a big-endian int without moving anything.
package ads;

public final class BytesUtil {
    public static int peekInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16
                | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
