// Stand-in for the player's shared empty byte array constant.
package ads;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
