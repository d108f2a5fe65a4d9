// Stand-in for an ad target taking a value.
package k6;

public class ValueTarget {
    public void setValue(mj value) {
    }
}
