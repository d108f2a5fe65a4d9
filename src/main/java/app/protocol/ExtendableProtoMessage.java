/*
 * Abstract base for lite protocol messages that carry a public UnknownFields holder, typed by its
 * own message and builder types.
 */
package app.protocol;

public abstract class ExtendableProtoMessage<
                MessageType extends ExtendableProtoMessage<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessageLite<MessageType, BuilderType>
        implements MessageLiteOrBuilder {
  public UnknownFields unknownFields;

  public ExtendableProtoMessage() {
    int defaultFields = UnknownFields.DEFAULT;
    throw null;
  }
}
