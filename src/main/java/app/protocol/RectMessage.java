/*
 * Lite protocol message with left, top and right coordinates plus a presence bit field. Its
 * default instance is registered on class load, and dynamicMethod serves the runtime's requests
 * for it, for new messages and builders, and for layout info.
 */
package app.protocol;

public final class RectMessage extends GeneratedMessageLite<RectMessage, RectBuilder>
        implements MessageLiteOrBuilder {
  private int bitField0;
  private int left;
  private int top;
  private int right;

  public RectMessage() {
    super();
  }

  private static final RectMessage defaultInstance = new RectMessage();

  static {
    GeneratedMessageLite.registerDefaultInstance(RectMessage.class, defaultInstance);
  }

  public static RectMessage getDefaultInstance() {
    return defaultInstance;
  }

  // method - 1: 0 initialized flag, 2 layout info, 3 new message, 4 new builder, 5 default instance
  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
      // Each case returns directly, so an op outside 1 to 6 falls through to the final null.
      switch (method - 1) {
      case 0:
          return Byte.valueOf((byte) 1);
      case 1:
          return null;
      case 2:
          Object[] objs = new Object[]{"", "", "", ""};
          return new RawMessageInfo(defaultInstance, "", objs);
      case 3:
          return new RectMessage();
      case 4:
          return new RectBuilder(2);
      case 5:
          return defaultInstance;
      }
      return null;
  }
}
