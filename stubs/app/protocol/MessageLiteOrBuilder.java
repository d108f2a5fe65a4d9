// Stand-in for protobuf's MessageLiteOrBuilder (marker, second name).
package app.protocol;

public interface MessageLiteOrBuilder {
}
