// Stand-in for the ad SDK's app-open ad manager: no ad is shown, the listener runs at once.
package com.pesonal.adsdk;

public class AppOpenManager {
    public static void showAd(Runnable listener) {
        listener.run();
    }
}
