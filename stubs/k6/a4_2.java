// Stand-in for an ad view callback.
package k6;

import android.view.View;

public interface a4_2 {
    void d(View view);
}
