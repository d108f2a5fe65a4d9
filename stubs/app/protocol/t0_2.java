// Stand-in for an ad event constant.
package app.protocol;

public class t0_2 {
    public static final Object C = new Object();
}
