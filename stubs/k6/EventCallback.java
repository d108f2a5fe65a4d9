// Stand-in for an ad callback that sends an event.
package k6;

public interface EventCallback {
    void sendEvent();
}
