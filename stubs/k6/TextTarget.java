// Stand-in for an ad target taking text.
package k6;

public class TextTarget {
    public void setText(String text) {
    }
}
