// Stand-in for the ad SDK's delayed splash ad used when app-open ads are on: runs onAdFinished.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;

public class SplashAdStatusRunnable extends AppOpenAdListener {
    public SplashAdStatusRunnable(Context context, Activity activity, AdHelper.AdCallback callback) {
        super(activity, callback);
    }
}
