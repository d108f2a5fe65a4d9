// Stand-in for the player's listener-set event: delivers itself to one listener.
package ads;

public interface EventSink {
    void dispatch(Object listener);
}
