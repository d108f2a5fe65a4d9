// Stand-in for an ad event constant.
package app.protocol;

public class AdEvent {
    public static final Object EVENT = new Object();
}
