/*
 * Checked exception carrying a message, thrown when an overlay cannot be built.
 */
package ads.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String str) {
        super(str);
    }
}
