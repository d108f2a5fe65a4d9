package app.protocol;

public abstract class ExtendableProtoMessage<
                MessageType extends ExtendableProtoMessage<MessageType, BuilderType>, BuilderType>
        extends ProtoMessage<MessageType, BuilderType>
        implements ProtoMessageOrBuilder {
  public UnknownFields unknownFields;

  public ExtendableProtoMessage() {
    int defaultFields = UnknownFields.DEFAULT;
    throw null;
  }
}
