// Stand-in for protobuf's generated builder of GeneratedListMessage: holds the message being built.
package app.protocol;

public class GeneratedListBuilder {
    public final GeneratedListMessage instance = new GeneratedListMessage();

    public GeneratedListBuilder(int unused) {
    }
}
