// Stand-in for protobuf's generated builder of RectMessage: holds the message being built.
package app.protocol;

public class RectBuilder {
    public final RectMessage instance = new RectMessage();

    public RectBuilder(int unused) {
    }
}
