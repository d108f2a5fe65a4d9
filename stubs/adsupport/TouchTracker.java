// Stand-in for the ad touch tracker: keeps the touches it records.
package adsupport;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class TouchTracker {
    public String adUnitId;
    public String requestId;
    public String debugInfo;
    public final List<MotionEvent> touches = new ArrayList<>();

    public TouchTracker(Context context) {
    }

    public void recordTouch(MotionEvent event) {
        touches.add(event);
    }
}
