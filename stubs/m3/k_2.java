// Stand-in for Glide's DownsampleStrategy: named scaling strategies.
package m3;

public class k_2 {
    /** Scale so the image covers the target (used with centre-crop). */
    public static final k_2 c = new k_2();
}
