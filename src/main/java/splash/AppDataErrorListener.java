/*
 * Called from AppDataRequest.deliverError: logs the failure under "my_log" and shows the splash's
 * retryDialog, the same dialog that RetryClickListener and RetryCheckRunnable dismiss.
 */
package splash;

import android.widget.TextView;

import com.zenbetor.streamingyug.ymymym_FSplashActivity;

/** A failed settings request shows the retry dialog. */
public class AppDataErrorListener {
    private final ymymym_FSplashActivity activity;

    public AppDataErrorListener(ymymym_FSplashActivity activity, TextView retryButton, ymymym_FSplashActivity splash,
                                AppConfigCallback callback) {
        this.activity = activity;
    }

    public void onErrorResponse(Exception error) {
        android.util.Log.e("my_log", "settings request failed: " + error);
        activity.retryDialog.show();
    }
}
