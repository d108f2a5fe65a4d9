// Stand-in for an ad overlay: its container and placeholder.
package k6;

import android.view.View;
import android.view.ViewGroup;

public class AdOverlayLayout {
    public ViewGroup A;
    public View D;
}
