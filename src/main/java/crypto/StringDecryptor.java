package crypto;

/** The key and decoder for the encoded settings address are not part of this app: decoding always fails. */
public class StringDecryptor {
    public static String decrypt(String encoded) {
        // Every call throws, so callers must be ready for UnsupportedOperationException.
        throw new UnsupportedOperationException("no key to decode with");
    }
}
