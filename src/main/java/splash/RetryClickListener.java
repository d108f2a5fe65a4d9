/*
 * Checks connectivity at each click. Online sets internetConnected, so RetryCheckRunnable won't
 * dismiss the dialog a second time, then closes retryDialog and calls onReload; offline only shows
 * a toast and leaves the dialog open.
 */
package splash;

import android.view.View;
import android.widget.Toast;

import com.zenbetor.streamingyug.ymymym_FSplashActivity;

/** Retry: once online again the dialog closes and the splash reloads. */
public class RetryClickListener implements View.OnClickListener {
    private final ymymym_FSplashActivity activity;
    private final AppConfigCallback callback;

    public RetryClickListener(ymymym_FSplashActivity activity, AppConfigCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            activity.internetConnected = true;
            activity.retryDialog.dismiss();
            callback.onReload();
        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
