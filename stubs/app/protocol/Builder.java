// Stand-in for protobuf's generated builder of GeneratedIntMessage: holds the message being built.
package app.protocol;

public class Builder {
    public final GeneratedIntMessage instance = new GeneratedIntMessage();

    public Builder(int unused) {
    }
}
