// Stand-in for the ad executors.
package k6;

public class w70 {
    public static final iq1 f = new iq1();
}
