// Stand-in for protobuf's enum verifier (only named in a message layout).
package internal;

public final class ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();
}
