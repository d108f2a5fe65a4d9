// Stand-in for an ad listener set: its event listener and two notify listeners.
package k6;

public class AdListenerSet {
    public AdListenerSet eventListener() {
        return this;
    }

    public AdListenerSet firstListener() {
        return this;
    }

    public AdListenerSet secondListener() {
        return this;
    }

    public void onEvent(Object event) {
    }

    public void onNotify() {
    }
}
