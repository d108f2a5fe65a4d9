// Stand-in for the VPN SDK's ClassSpec: names a class the SDK would instantiate.
package unified.vpn.sdk;

public class ClassSpec {
    public final Class<?> type;

    ClassSpec(Class<?> type) {
        this.type = type;
    }

    public static ClassSpec of(Class<?> type) {
        return new ClassSpec(type);
    }
}
