// Stand-in for an ad event relay: its event and notify listeners.
package k6;

public class AdEventRelay {
    public AdEventRelay eventListener;
    public AdEventRelay notifyListener;

    public void onEvent(Object event) {
    }
}
