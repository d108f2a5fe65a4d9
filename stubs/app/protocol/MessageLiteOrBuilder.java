// Stand-in for protobuf's MessageLiteOrBuilder (marker).
package app.protocol;

public interface MessageLiteOrBuilder {
}
