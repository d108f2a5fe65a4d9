// Stand-in for the ad SDK's app-open ad listener used when app-open ads are on: runs onAdFinished.
package com.pesonal.adsdk;

import android.app.Activity;

public class AppOpenAdStatusListener extends AppOpenAdListener {
    public AppOpenAdStatusListener(Activity activity, AdHelper.AdCallback callback) {
        super(activity, callback);
    }
}
