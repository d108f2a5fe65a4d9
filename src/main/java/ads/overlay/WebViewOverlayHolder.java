/*
 * Detaches an ad session's view from its parent so it can be shown in an overlay. The holder keeps
 * the layout params, context, parent and child index that are needed to put the view back in the
 * same place.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.AdSession;

/** Holds the content being overlaid and information needed to undo it. */
public final class WebViewOverlayHolder {
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;
    public final ViewGroup parentView;
    public final int originalIndex;

    /**
     * Throws OverlayException, before anything is changed, when the parent is missing or is not a
     * ViewGroup.
     */
    public WebViewOverlayHolder(AdSession adSession) throws OverlayException {
        this.layoutParams = adSession.getLayoutParams();
        ViewParent vp = adSession.getParent();
        this.context = adSession.getActivityContext();
        if (vp == null || !(vp instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        } else {
            ViewGroup viewGroup = (ViewGroup) vp;
            this.parentView = viewGroup;
            // The index is read before removal, because after removeView the view no longer has a
            // position in the parent.
            this.originalIndex = viewGroup.indexOfChild(adSession.getView());
            ViewGroup viewGroupA = this.parentView;
            viewGroupA.removeView(adSession.getView());
            // The session is marked as being in an overlay only after its view has been removed.
            adSession.setInOverlay(true);
        }
    }
}
