// Stand-in for an ad web view session: wraps the shown view and its overlay flag.
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class AdSession {
    public final View view;
    public boolean inOverlay;

    public AdSession(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public ViewParent getParent() {
        return view.getParent();
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return view.getLayoutParams();
    }

    public Context getActivityContext() {
        return view.getContext();
    }

    public void setInOverlay(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }
}
