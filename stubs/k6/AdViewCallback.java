// Stand-in for an ad view callback.
package k6;

import android.view.View;

public interface AdViewCallback {
    void onAdView(View view);
}
