/*
 * Lite protocol message with timestamp, status and payload fields plus a presence bit field. One
 * default instance is registered when the class loads, and dynamicMethod serves the runtime's
 * requests for that instance, for new messages and builders, and for layout info.
 */
package app.protocol;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigBuilder>
        implements MessageLiteOrBuilder {
  private int bitField0;
  private long timestamp;
  private int status;
  private Object payload;

  public ConfigMessage() {
    super();
    this.status = 0;
  }

  /**
   * Declared above the static block, so it already exists when registration runs.
   */
  private static final ConfigMessage defaultInstance = new ConfigMessage();

  static {
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
  }

  public static ConfigMessage getDefaultInstance() {
    return defaultInstance;
  }

  // op - 1: 0 initialized flag, 2 layout info, 3 new message, 4 new builder, 5 default instance
  @Override
  public final Object dynamicMethod(int op, Object arg1, Object arg2) {
    Object obj = null;
    // An op outside 1 to 6 matches no case and returns null.
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return obj;
      case 2:
        Object[] objs = new Object[]{"", "", "", ""};
        return new RawMessageInfo(defaultInstance, "", objs);
      case 3:
        obj = new ConfigMessage();
        break;
      case 4:
        obj = new ConfigBuilder(0);
        break;
      case 5:
        obj = defaultInstance;
        break;
    }
    return obj;
  }
}
