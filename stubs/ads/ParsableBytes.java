// Stand-in for the player's parsable byte array: a byte buffer read from a position up to a limit.
package ads;

public final class ParsableBytes {
    public byte[] data = ByteArrays.EMPTY;
    public int position;
    public int limit;

    /** Makes room for n bytes and rewinds, so n fresh bytes can be written into data. */
    public void reset(int n) {
        if (data.length < n) {
            data = new byte[n];
        }
        position = 0;
        limit = n;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int n) {
        setPosition(position + n);
    }

    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("position " + newPosition + " outside 0.." + limit);
        }
        position = newPosition;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
