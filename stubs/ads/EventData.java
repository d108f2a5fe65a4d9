// Stand-in for the player's analytics event data.
package ads;

public class EventData {
    public int code;
}
