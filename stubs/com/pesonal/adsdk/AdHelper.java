// Stand-in for the ad SDK's ad manager: holds the remote settings, shows no ads, runs each callback at once.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class AdHelper {

    /** Ad-step callback; each call site overrides the step it waits for. */
    public interface AdCallback {
        default void onAdClosed() {
        }

        default void openPlaylist() {
        }

        default void onAdFinished() {
        }
    }

    public static SharedPreferences adPrefs;
    // Switches ("on" = on) and addresses, set from the settings by splash.AppDataResponseListener.
    public static String maintenanceStatus = "", vpnStatus = "", geoCheckStatus = "", mainActivity2Status = "",
            mainActivity3Status = "", mainActivity4Status = "", mainActivity5Status = "", mainActivity6Status = "",
            mainActivity7Status = "", customTabUrl = "", vpnCustomTabUrl = "", geoApiUrl = "", blockedCountries = "",
            vpnCountries = "", vpnHostUrl = "", vpnCarrierId = "", folderNativeFlag = "", imageNativeFlag = "",
            videoNativeFlag = "", audioListNativeSwitch = "", videoListNativeSwitch = "", playlistNativeSwitch = "",
            interstitialId = "", adPlacement = "";
    public static int adInterval = 5, nativeAdInterval = 5, admobAdMode, admob2AdMode, admob3AdMode, facebookAdMode;
    public static String admobNativeId, admob2NativeId, admob3NativeId, facebookNativeId;
    public static String admobBannerId, admob2BannerId, admob3BannerId, facebookBannerId;
    public static String[] admobNativeIds = {""}, admob2NativeIds = {""}, admob3NativeIds = {""}, facebookNativeIds = {""},
            admobBannerIds = {""}, admob2BannerIds = {""}, admob3BannerIds = {""}, facebookBannerIds = {""},
            admobInterstitialIds = {""}, admob2InterstitialIds = {""}, admob3InterstitialIds = {""},
            facebookInterstitialIds = {""}, nativeAdIds = {""}, nativeAdKeys = {""}, nativeAdTitles = {""},
            nativeAdTags = {""}, primaryNativeIds = {""}, secondaryNativeIds = {""}, tertiaryNativeIds = {""},
            quaternaryNativeIds = {""};

    private static AdHelper instance;

    public static AdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    /** A random configured id of the network ("Admob", "Admob2", "Admob3", "Facebookaudiencenetwork"), type "N" native or "B" banner. */
    public static String pickAdId(String network, String type) {
        int n = Arrays.asList("Admob", "Admob2", "Admob3", "Facebookaudiencenetwork").indexOf(network);
        String[] ids = type.equals("N") ? new String[][]{admobNativeIds, admob2NativeIds, admob3NativeIds, facebookNativeIds}[n]
                : new String[][]{admobBannerIds, admob2BannerIds, admob3BannerIds, facebookBannerIds}[n];
        List<String> usable = new ArrayList<>(Arrays.asList(ids));
        usable.removeAll(Arrays.asList("", "random"));
        return usable.isEmpty() ? "" : usable.get(new Random().nextInt(usable.size()));
    }

    public void show(Activity activity, AdCallback callback, String placement, String tag) {
        callback.onAdClosed();
    }

    public void showInterstitial(Context context, AdCallback callback, String adId, String tag) {
        callback.openPlaylist();
    }

    public void loadInterstitialAds(Activity activity, String admobId, String facebookId, String admob2Id, String admob3Id) {
    }

    public void loadNativeAd(ViewGroup container, String id, String key, String title, String tag) {
    }

    public void loadNativeAdSized(ViewGroup container, String id, String key, String title, String tag, String size) {
    }

    public void showNativeAd(ViewGroup container, String primaryId, String secondaryId, String tertiaryId, String quaternaryId) {
    }

    public void showCustomNativeAd(ViewGroup container, String primaryId, String secondaryId, String tertiaryId,
                                   String quaternaryId, String size) {
    }

    public static void preloadNativeAds() {
    }

    public static void preloadNativeBannerAds() {
    }

    public static void prepareBannerAds() {
    }

    public static void prepareAdIds() {
    }
}
