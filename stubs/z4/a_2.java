// Stand-in for an AFMA event: type, time, name and error code as JSON.
package z4;

public class a_2 {
    public final String b;
    public long a;
    public String c;
    public int d;

    public a_2(String type) {
        b = type;
    }

    public static String a(a_2 e) {
        return "{\"type\":\"" + e.b + "\",\"timestamp\":" + e.a + ",\"event\":\"" + e.c + "\",\"errorCode\":" + e.d + "}";
    }
}
