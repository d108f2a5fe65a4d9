// Stand-in for protobuf's generated builder of ConfigMessage: holds the message being built.
package app.protocol;

public class ConfigBuilder {
    public final ConfigMessage instance = new ConfigMessage();

    public ConfigBuilder(int unused) {
    }
}
