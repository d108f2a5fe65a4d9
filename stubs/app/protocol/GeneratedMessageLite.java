// Stand-in for protobuf's GeneratedMessageLite (second name): the same message base as ProtoMessage.
package app.protocol;

public abstract class GeneratedMessageLite<M, B> extends ProtoMessage<M, B> {
}
