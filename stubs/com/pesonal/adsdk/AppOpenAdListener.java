// Stand-in for the ad SDK's app-open ad listener: when the (absent) ad is done, the callback's onAdFinished runs.
package com.pesonal.adsdk;

import android.app.Activity;

public class AppOpenAdListener implements Runnable {
    private final AdHelper.AdCallback callback;

    public AppOpenAdListener(Activity activity, AdHelper.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAdFinished();
    }
}
