/*
 * Checks two overlay helpers under Robolectric. The holder refuses a session whose view has no
 * parent. Otherwise it detaches the view, remembers its parent and child index, and marks the
 * session as in the overlay. The touch-intercepting layout passes touches to its handler only
 * while blocking is off.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdSession;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void holderNeedsAParentThenDetachesTheViewKeepingItsIndex() throws Exception {
        AdSession orphan = new AdSession(new View(context));
        assertThrows(OverlayException.class, () -> new WebViewOverlayHolder(orphan));
        // A refused session stays marked as outside the overlay.
        assertFalse(orphan.inOverlay);

        FrameLayout parent = new FrameLayout(context);
        parent.addView(new View(context));
        View web = new View(context);
        parent.addView(web);
        AdSession session = new AdSession(web);
        WebViewOverlayHolder holder = new WebViewOverlayHolder(session);
        // The web view was added second, after a placeholder, so the holder records index 1 and
        // the old parent, and the view ends up with no parent.
        assertEquals(1, holder.originalIndex);
        assertSame(parent, holder.parentView);
        assertNull(web.getParent());
        assertTrue(session.inOverlay);
    }

    @Test
    public void touchesReachTheTrackerUnlessBlocked() {
        TouchInterceptLayout layout = new TouchInterceptLayout(context, "unit", "request", "debug");
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        layout.dispatchTouchEvent(down);
        layout.touchBlocked = true;
        layout.dispatchTouchEvent(down);
        // The same event is dispatched twice but recorded once, because the second dispatch comes
        // after blocking is switched on.
        assertEquals(List.of(down), layout.touchHandler.touches);
    }
}
