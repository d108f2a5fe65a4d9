/*
 * RelativeLayout that records every intercepted touch with a TouchTracker unless touchBlocked is
 * set. It never claims a touch, so child views still receive each event. The tracker is set up
 * once in the constructor with the given ids.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import adsupport.TouchTracker;

/** A layout that passes intercepted touches to a tracker unless blocked. */
public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchTracker touchHandler;
    /**
     * When true, intercepted touches are not recorded, and delivery to children is unchanged.
     */
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String adUnitId, String requestId, String debugInfo) {
        super(context);
        TouchTracker tracker = new TouchTracker(context);
        tracker.adUnitId = adUnitId;
        this.touchHandler = tracker;
        tracker.requestId = requestId;
        tracker.debugInfo = debugInfo;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.touchHandler.recordTouch(motionEvent);
        }
        // Always false, so the event continues on to the child views.
        return false;
    }
}
