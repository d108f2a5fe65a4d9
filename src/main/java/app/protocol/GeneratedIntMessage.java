/*
 * Message with five int fields whose shared default instance is created and registered with
 * GeneratedMessageLite when the class loads; dynamicMethod answers the runtime's requests by
 * numeric code.
 */
package app.protocol;

public final class GeneratedIntMessage extends GeneratedMessageLite<GeneratedIntMessage, Builder> implements MessageLiteOrBuilder {
    private static final GeneratedIntMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int flags_;
    private int mode_;
    private int size_;
    private int ttl_;

    static {
        GeneratedIntMessage defaultInstance = new GeneratedIntMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GeneratedIntMessage.class, defaultInstance);
    }

    public static GeneratedIntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes map through i - 1: i = 1 gives byte 1, 3 the schema info, 4 a new message, 5 a new
        // Builder, 6 the default instance.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                GeneratedIntMessage generatedIntMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(generatedIntMessage, "", new Object[]{"", "", "", "", internal.ValueVerifier.INSTANCE, ""});
            } else if (i2 == 3) {
                return new GeneratedIntMessage();
            } else {
                if (i2 == 4) {
                    return new Builder(0);
                }
                if (i2 != 5) {
                    // Every other code, such as 2 or 7, lands here.
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }
}
