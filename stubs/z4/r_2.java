// Stand-in for the ad SDK services registry: holds the debug signals.
package z4;

public class r_2 {
    public static final r_2 B = new r_2();
    public final b5.z_2 m = new b5.z_2();
}
