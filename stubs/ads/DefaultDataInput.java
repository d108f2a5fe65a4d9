// Stand-in for the player's default extractor input: bytes of a stream, read from a stream position.
package ads;

public class DefaultDataInput extends DataInput {
    private final byte[] stream;
    private final long position;

    public DefaultDataInput(byte[] stream, long position) {
        this.stream = stream;
        this.position = position;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return stream.length;
    }

    /** Copies length bytes from the current position without moving it; false when they run past the end and that is allowed. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (allowEndOfInput && position + length > stream.length) {
            return false;
        }
        System.arraycopy(stream, (int) position, target, offset, length);
        return true;
    }
}
