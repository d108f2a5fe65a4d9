// Stand-in for protobuf's UnknownFieldSetLite: only its default marker is read.
package app.protocol;

public final class UnknownFields {
    public static final int DEFAULT = 0;
}
