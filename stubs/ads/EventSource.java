// Stand-in for the player that analytics events come from.
package ads;

public class EventSource {
}
