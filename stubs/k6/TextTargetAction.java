// Stand-in for an ad callback that hands text to a target.
package k6;

public interface TextTargetAction {
    void deliverText(TextTarget target);
}
