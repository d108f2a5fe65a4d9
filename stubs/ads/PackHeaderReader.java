// Stand-in for the player's MPEG program-stream pack header reader: the 33-bit SCR of a pack.
package ads;

public final class PackHeaderReader {
    /**
     * Reads the SCR base that follows a pack start code, leaving the position unchanged; answers
     * -9223372036854775807 (unset) when fewer than 9 header bytes remain or a marker bit is wrong.
     */
    public static long readTimestamp(ParsableBytes bytes) {
        if (bytes.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = bytes.data;
        int p = bytes.position;
        // '01' prefix, then marker bits after SCR[32..30], SCR[29..15], SCR[14..0], the extension and the mux rate.
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 0x04) != 0x04 || (d[p + 4] & 0x04) != 0x04
                || (d[p + 5] & 0x01) != 0x01 || (d[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 0x03L) << 28 | (d[p + 1] & 0xFFL) << 20
                | ((d[p + 2] & 0xF8L) >> 3) << 15 | (d[p + 2] & 0x03L) << 13
                | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
