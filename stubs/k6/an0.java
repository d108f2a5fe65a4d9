// Stand-in for an ad event constant.
package k6;

public class an0 {
    public static final Object y = new Object();
}
