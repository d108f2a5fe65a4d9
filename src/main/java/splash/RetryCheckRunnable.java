package splash;

import android.widget.TextView;

import com.zenbetor.streamingyug.ymymym_FSplashActivity;

/** Every second while the splash lives: offline with needInternet shows the retry dialog; back online hides it. */
public class RetryCheckRunnable implements Runnable {
    private final ymymym_FSplashActivity activity;

    public RetryCheckRunnable(ymymym_FSplashActivity activity, TextView retryButton, ymymym_FSplashActivity splash) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Offline without needInternet changes nothing, and internetConnected keeps its value.
        if (!activity.isNetworkAvailable()) {
            if (activity.needInternet) {
                activity.internetConnected = false;
                activity.retryDialog.show();
            }
        } else if (!activity.internetConnected) {
            // Only the offline dialog is hidden; one shown for a failed request stays.
            activity.internetConnected = true;
            activity.retryDialog.dismiss();
        }
        if (!activity.isFinishing()) {
            // The check reposts itself each second and stops once the splash is finishing.
            activity.retryHandler.postDelayed(this, 1000);
        }
    }
}
