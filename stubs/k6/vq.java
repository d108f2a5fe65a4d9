// Stand-in for an ad event constant.
package k6;

public class vq {
    public static final Object z = new Object();
}
