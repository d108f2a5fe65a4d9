// Stand-in for an ad overlay: its container and placeholder.
package k6;

import android.view.View;
import android.view.ViewGroup;

public class ir0 {
    public ViewGroup A;
    public View D;
}
