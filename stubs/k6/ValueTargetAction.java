// Stand-in for an ad target callback.
package k6;

public interface ValueTargetAction {
    void deliverValue(ValueTarget target);
}
