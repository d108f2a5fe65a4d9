// Stand-in for an ad listener call: applied to each listener in turn.
package k6;

public interface ListenerCall {
    void applyTo(Object listener);
}
