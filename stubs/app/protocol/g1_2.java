// Stand-in for the feature-usage report message: holds its two fields.
package app.protocol;

public class g1_2 {
    public Object a;
    public Object b;

    public static s4_2 i() {
        return new s4_2(new g1_2());
    }

    public static void m(g1_2 message, Object value) {
        message.a = value;
    }

    public static void l(g1_2 message, Object value) {
        message.b = value;
    }
}
