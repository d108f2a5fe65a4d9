// Stand-in for an ad value listener.
package k6;

public class AdValueListener {
    public void onValue(Object value) {
    }
}
