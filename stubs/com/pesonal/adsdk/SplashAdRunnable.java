// Stand-in for the ad SDK's delayed splash ad: no ad is shown, the callback's onAdFinished runs.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;

public class SplashAdRunnable extends AppOpenAdListener {
    public SplashAdRunnable(Context context, Activity activity, AdHelper.AdCallback callback) {
        super(activity, callback);
    }
}
