// Stand-in for the ad SDK services registry: holds the debug signals.
package z4;

public class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final b5.DebugSignals debugSignals = new b5.DebugSignals();
}
