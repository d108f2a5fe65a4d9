// Stand-in for the ad service error parcel: a message and a code.
package b5;

public class c0_2 {
    public final String a;
    public final Object b;

    public c0_2(String message, Object code) {
        a = message;
        b = code;
    }
}
