// Stand-in for the ad service error parcel: a message and a code.
package b5;

public class AdErrorParcel {
    public final String message;
    public final Object code;

    public AdErrorParcel(String message, Object code) {
        this.message = message;
        this.code = code;
    }
}
