/*
 * Message holding two booleans and a repeated list of MediaRouteEvent entries, with a default
 * instance registered at class load; dynamicMethod dispatches on the same codes as
 * GeneratedIntMessage.
 */
package app.protocol;

public final class GeneratedListMessage extends GeneratedMessageLite<GeneratedListMessage, GeneratedListBuilder> implements MessageLiteOrBuilder {
    private static final GeneratedListMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    /**
     * Starts on the shared EmptyLists.EMPTY list so a new message allocates none; the double cast
     * through raw ProtoList is what lets that list be assigned to the typed field.
     */
    private ProtoList<MediaRouteEvent> items_ = (ProtoList<MediaRouteEvent>) (ProtoList) EmptyLists.EMPTY;
    private boolean locked_;

    static {
        GeneratedListMessage defaultInstance = new GeneratedListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GeneratedListMessage.class, defaultInstance);
    }

    public static GeneratedListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                GeneratedListMessage generatedListMessage = DEFAULT_INSTANCE;
                // MediaRouteEvent.class in the object array names the element type of items_.
                return new RawMessageInfo(generatedListMessage, "", new Object[]{"", "", MediaRouteEvent.class, "", ""});
            } else if (i2 == 3) {
                return new GeneratedListMessage();
            } else {
                if (i2 == 4) {
                    return new GeneratedListBuilder(1);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }
}
