/*
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
package ads.overlay;

public interface OverlayListener {
    void onEvent();
}
