// Stand-in for the ad SDK init status events.
package ads;

public class InitEvent {
    public static final InitEvent COMPLETED = new InitEvent();
}
