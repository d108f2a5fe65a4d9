// Stand-in for the player's analytics listener.
package ads;

public interface EventListener {
    void onEvent(EventSource source, EventData data);
}
