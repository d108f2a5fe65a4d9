package com.zenbetor.streamingyug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.CacheDirSupplier;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AdHelper;
import com.pesonal.adsdk.AppOpenManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecryptor;
import listeners.InstallClickListener;
import listeners.StateCallbackAdapter;
import listeners.UpdateClickListener;
import splash.AppConfigCallback;
import splash.AppDataErrorListener;
import splash.AppDataRequest;
import splash.AppDataResponseListener;
import splash.RetryCheckRunnable;
import splash.RetryClickListener;
import unified.vpn.sdk.AuthMethod;
import unified.vpn.sdk.Callback;
import unified.vpn.sdk.ClassSpec;
import unified.vpn.sdk.ClientInfo;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.CompleteContinuation;
import unified.vpn.sdk.ConfigSession;
import unified.vpn.sdk.HydraCredentialsSource;
import unified.vpn.sdk.HydraTransportFactory;
import unified.vpn.sdk.HydraVpnTransportException;
import unified.vpn.sdk.LoginResult;
import unified.vpn.sdk.NetworkRelatedException;
import unified.vpn.sdk.OpenVpnCredentialsSource;
import unified.vpn.sdk.OpenVpnTransportFactory;
import unified.vpn.sdk.PartnerApiException;
import unified.vpn.sdk.RegisterTransportsTask;
import unified.vpn.sdk.RoutingRules;
import unified.vpn.sdk.SdkCore;
import unified.vpn.sdk.SdkInstance;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.SessionSetupTask;
import unified.vpn.sdk.SessionTransportConfig;
import unified.vpn.sdk.Task;
import unified.vpn.sdk.TransportConfig;
import unified.vpn.sdk.TransportFactory;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VPN;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnPermissionDeniedException;
import unified.vpn.sdk.VpnPermissionRevokedException;
import unified.vpn.sdk.VpnSession;
import unified.vpn.sdk.VpnTransportException;

/**
 * Splash screen that loads remote app config, then routes to maintenance, the update or redirect
 * dialog, a VPN connect, or straight to the next screen. The static fields let the static
 * stopVpnAndExit reach the live activity and VPN session.
 */
public class ymymym_FSplashActivity extends ADS_SplashActivity {

    public static Activity currentActivity;
    public static VpnSession vpnManager;
    public String selectedServer = "";

    /**
     * Called from onDestroy. With no VPN session yet, the activity is finished and the process is
     * killed at once. Otherwise the finish waits for the asynchronous callbacks below.
     */
    public static void stopVpnAndExit() {
        Log.e("unifiedSDK", "unifiedSDK stop1");
        if (vpnManager == null) {
            if (currentActivity != null) {
                currentActivity.finish();
                currentActivity.finishAffinity();
            }
            // This ends the whole process, not just this activity, so nothing after this call
            // runs.
            System.exit(0);
        } else {
            Log.e("unifiedSDK", "unifiedSDK stop2");
            UnifiedSdk.getVpnState(new StateCallbackAdapter(new VpnStopListener((ymymym_FSplashActivity) currentActivity) {
                @Override
                public void success(Object o) {
                    boolean bool = (boolean) o;
                    Log.e("unifiedSDK", "unifiedSDK stop5");

                    // Only a true result leads to the stop call below. A false result only logs
                    // and leaves the activity open.
                    if (bool) {
                        VPN m_ui = UnifiedSdk.getInstance().getVpn();
                        SplashVpnCallback vpnCallback = new SplashVpnCallback(this);
                        m_ui.stop("m_ui", vpnCallback);
                    }
                    Log.e("unifiedSDK", "unifiedSDK stop7");
                }

                @Override
                public void failure(VpnException fault) {
                    Log.e("unifiedSDK", "unifiedSDK stop3");
                    Log.e("unifiedSDK", fault.toString());
                    if (currentActivity != null) {
                        currentActivity.finish();
                        currentActivity.finishAffinity();
                    }
                }
            }));


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ymymym_activity_splash);
        // This repeats the fullscreen flag set by setFlags above, after the content view is
        // attached.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This must be stored before any callback runs, because openNextScreen and stopVpnAndExit
        // read this static field.
        currentActivity = this;
        PackageInfo pinfo = null;
        PackageManager manager = this.getPackageManager();
        try {
            pinfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A missing package entry leaves versionNumber at 0 instead of failing, and the response
        // listener receives that 0.
        int versionNumber = pinfo != null ? pinfo.versionCode : 0;

        AppConfigCallback callback = new AppConfigCallback() {

            @Override
            public void onContinue() {
                // Maintenance takes precedence over every VPN and ad path. This branch starts the
                // maintenance screen and does not finish the splash.
                if (AdHelper.maintenanceStatus.equals("on")) {
                    Intent i = new Intent(ymymym_FSplashActivity.this, ymymym_Maintenance.class);
                    startActivity(i);

                } else {
                    if (AdHelper.vpnStatus.equals("on")) {
                        if (AdHelper.geoCheckStatus.equals("on")) {
                            new GeoCheckTask().execute();
                        } else {
                            // Splitting an empty string on "," gives a one-element list holding
                            // "". So items is never empty, nextInt never gets 0, and
                            // selectedServer may be "".
                            ArrayList<String> items = new ArrayList<>(Arrays.asList(AdHelper.vpnCountries.split(",")));
                            selectedServer = items.get(new Random().nextInt(items.size()));
                            Log.e("str1", selectedServer);
                            connectVpn();
                        }
                    } else {
                        // With VPN off, the plain custom tab URL is used. The VPN path uses the
                        // VPN custom tab URL once connected.
                        openNextScreen(AdHelper.customTabUrl);
                    }

                }
            }

            @Override
            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);
                Dialog downloadDialog = new Dialog(ymymym_FSplashActivity.this);
                // The dialog cannot be cancelled, so the user can only leave it through the update
                // button.
                downloadDialog.setCancelable(false);
                LayoutInflater inflaterDialog = getLayoutInflater();

                View dialogView_ = inflaterDialog.inflate(R.layout.installnewappdialog, null);
                downloadDialog.setContentView(dialogView_);

                TextView thanks = dialogView_.findViewById(R.id.update);
                TextView txt_title = dialogView_.findViewById(R.id.txt_title);
                TextView txt_description = dialogView_.findViewById(R.id.txt_decription);

                thanks.setText("Update Now");
                txt_title.setText("Update our new app now and enjoy");
                txt_description.setText("");
                txt_description.setVisibility(View.GONE);
                thanks.setOnClickListener(new UpdateClickListener(ymymym_FSplashActivity.this, url));

                downloadDialog.create();
                downloadDialog.show();
                Window window = downloadDialog.getWindow();
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                // Layout and background are set after show(), once the dialog window has been
                // created.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(colorDrawable);
            }

            @Override
            public void onReload() {
                // Reload starts a fresh splash and finishes this one, so the whole config fetch
                // runs again.
                startActivity(new Intent(ymymym_FSplashActivity.this, ymymym_FSplashActivity.class));
                finish();
            }

            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                Dialog downloadDialog = new Dialog(ymymym_FSplashActivity.this);
                downloadDialog.setCancelable(false);
                LayoutInflater inflaterDialog = getLayoutInflater();

                View dialogView_ = inflaterDialog.inflate(R.layout.installnewappdialog, null);
                downloadDialog.setContentView(dialogView_);

                TextView thanks = dialogView_.findViewById(R.id.update);
                TextView txt_title = dialogView_.findViewById(R.id.txt_title);
                TextView txt_description = dialogView_.findViewById(R.id.txt_decription);

                thanks.setText("Install Now");
                txt_title.setText("Install our new app now and enjoy");
                // The description stays visible here, unlike the update dialog, which hides it.
                txt_description.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");

                thanks.setOnClickListener(new InstallClickListener(ymymym_FSplashActivity.this, url));

                downloadDialog.create();
                downloadDialog.show();
                Window window = downloadDialog.getWindow();
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(colorDrawable);
            }

            @Override
            public void onGetExtraData(JSONObject me) {
                Log.e("my_log", "ongetExtradata: " + me.toString());
            }
        };
        retryDialog = new Dialog(this);
        retryDialog.setCancelable(false);
        LayoutInflater inflater_dialog = getLayoutInflater();
        View dialogView_delete = inflater_dialog.inflate(R.layout.retry_layout, null);
        retryDialog.setContentView(dialogView_delete);
        TextView retrybutton = dialogView_delete.findViewById(R.id.retry_buttton);
        SharedPreferences preferences = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The stored flag wins over the field's current value. The retry dialog is shown only when
        // offline and this flag is true.
        needInternet = preferences.getBoolean("need_internet", needInternet);
        if (!isNetworkAvailable()) {
            if (needInternet) {
                internetConnected = false;
                retryDialog.show();
            }
        }
        AdHelper.adPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Ad layout settings default to "1" when the preference is absent. The colours keep their
        // current field values as defaults.
        nativeSize = AdHelper.adPrefs.getString("native_size", "1");
        preloadNative = AdHelper.adPrefs.getString("preloadnative", "1");
        nativeWrap = AdHelper.adPrefs.getString("native_wrap", "1");
        nativeColor = AdHelper.adPrefs.getString("native_color", nativeColor);
        nativeColor2 = AdHelper.adPrefs.getString("native_color2", nativeColor2);
        // The dialog is dismissed right away. The retry runnable posted below, first run after
        // 1000 ms, takes over the connectivity handling.
        retryDialog.dismiss();
        retryHandler = new Handler();
        retryRunnable = new RetryCheckRunnable(this, retrybutton, this);
        retryHandler.postDelayed(retryRunnable, 1000);
        retrybutton.setOnClickListener(new RetryClickListener(this, callback));
        // The day is computed in the Asia/Calcutta zone, so the day rollover does not follow the
        // device zone.
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        // Locale.US fixes the month abbreviation, so the stored string compares equal across
        // device languages. Its form is two-digit day, three-letter month and four-digit year,
        // joined by dashes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String format = sdf.format(calendar.getTime());

        String status = AdHelper.adPrefs.getString("firsttime", "true");
        SharedPreferences.Editor editor1 = AdHelper.adPrefs.edit();
        // One of three ids is sent with the request: 13421 on the first launch ever, 26894 on the
        // first launch of a new day, and 87332 on any later launch that day.
        int array_id = 87332;
        if (status.equals("true")) {
            editor1.putString("date", format).apply();
            // Each apply() commits on its own. Both writes go through the same editor, so the
            // second apply carries the date as well.
            editor1.putString("firsttime", "false").apply();
            array_id = 13421;
        } else {
            // A missing stored date reads as "", which never equals a formatted date, so that case
            // counts as a new day.
            if (!format.equals(AdHelper.adPrefs.getString("date", ""))) {
                editor1.putString("date", format).apply();
                array_id = 26894;
            }
        }

        final int id = array_id;


        try {

            appDataUrl = StringDecryptor.decrypt("AE92C56D847C4AE679F6B71036C2DA5662982E5AF8741A0D63AAFD5CA689DB6CD0D4B563F4B4A6CE33F9132F0190116A");
            // If decryption throws, appDataUrl keeps its previous value and the path is still not
            // appended.
            appDataUrl = appDataUrl + "v1/get_app.php";
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        BasicNetwork network = new BasicNetwork(new HurlStack());
        Context applicationContext = getApplicationContext();
        // The response cache is built on the application context, so it does not hold this
        // activity.
        DiskBasedCache cache = new DiskBasedCache(new CacheDirSupplier(applicationContext));

        RequestQueue queue = new RequestQueue(cache, network);
        // stop any running dispatchers, then start the cache and network dispatchers
        CacheDispatcher cacheDispatcher = queue.mCacheDispatcher;
        // Existing dispatchers are flagged and interrupted before new ones start. Otherwise two
        // sets of threads would take from the same queues.
        if (cacheDispatcher != null) {
            cacheDispatcher.mQuit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher dispatcher : queue.mDispatchers) {
            if (dispatcher != null) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
        (queue.mCacheDispatcher = new CacheDispatcher(queue.mCacheQueue, queue.mNetworkQueue, queue.mCache, queue.mDelivery)).start();
        for (int index = 0; index < queue.mDispatchers.length; index++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(queue.mNetworkQueue, queue.mNetwork, queue.mCache, queue.mDelivery);
            queue.mDispatchers[index] = dispatcher;
            dispatcher.start();
        }

        Request request = new AppDataRequest(ymymym_FSplashActivity.this, 1, appDataUrl, new AppDataResponseListener(this, editor, retrybutton, this, callback, versionNumber), new AppDataErrorListener(this, retrybutton, this, callback), this, id, "YOUR_API_KEY");
        // With mShouldCache false, the request skips the cache queue and goes straight to the
        // network queue below.
        request.mShouldCache = false;
        // add the request to the queue
        request.mRequestQueue = queue;
        synchronized (queue.mCurrentRequests) {
            queue.mCurrentRequests.add(request);
        }
        // The sequence number comes from the queue's atomic counter, so each request gets a
        // distinct, increasing value.
        request.mSequence = queue.mSequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.sendRequestEvent(request, 0);
        // The branch reads mShouldCache, which was set to false above, so only the network-queue
        // path runs here.
        if (!request.mShouldCache) {
            queue.mNetworkQueue.add(request);
        } else {
            queue.mCacheQueue.add(request);
        }
    }

    /**
     * Registers three transports, hydra, openvpn_tcp and openvpn_udp, and sets up the socket
     * config. It then drops every existing session, creates or reuses the "[vpnAccess]" session,
     * and logs in anonymously.
     */
    public void connectVpn() {
        // The server code is lowercased before it is passed to connectWithConfig as the location.
        selectedServer = selectedServer.toLowerCase();
        ArrayList<TransportConfig> list = new ArrayList<>();
        list.add(new TransportConfig("hydra", ClassSpec.of(HydraTransportFactory.class), ClassSpec.of(HydraCredentialsSource.class)));
        list.add(new TransportConfig("openvpn_tcp", ClassSpec.of(OpenVpnTransportFactory.class), ClassSpec.of(OpenVpnCredentialsSource.class)));
        list.add(new TransportConfig("openvpn_udp", ClassSpec.of(OpenVpnTransportFactory.class), ClassSpec.of(OpenVpnCredentialsSource.class)));

        final CompletableCallback updateCallback = CompletableCallback.EMPTY;

        SdkCore transportFactory = SdkInstance.getInstance().core;
        Objects.requireNonNull(transportFactory);
        Task initial = Task.call(new RegisterTransportsTask(transportFactory, list, 1), transportFactory.executor);
        initial.continueWith(new CompleteContinuation(updateCallback, 1), SdkInstance.callbackExecutor, null);
        SdkInstance.getInstance().backend.setLoggingLevel(Log.VERBOSE);

        ClientInfo.Builder configBuilder = ClientInfo.newBuilder();
        configBuilder.b.add(AdHelper.vpnHostUrl);
        configBuilder.a = AdHelper.vpnCarrierId;
        ClientInfo config = configBuilder.build();
        final String VPN_SESSION_NAME = "[vpnAccess]";
        Map<String, VpnSession> sessionMap = VpnSession.sessions;
        // Every named session is removed under the map lock before the named session is looked up.
        synchronized (sessionMap) {
            for (String sessionName : sessionMap.keySet()) {
                UnifiedSdk.endSession(sessionName);
            }
        }

        TransportFactory vpnTransportFactory = new TransportFactory();
        SessionTransportConfig vpnTransportConfig = new SessionTransportConfig(vpnTransportFactory);

        final String name = VPN_SESSION_NAME;
        SdkInstance.getInstance();
        sessionMap = VpnSession.sessions;
        VpnSession session;
        synchronized (sessionMap) {
            session = sessionMap.get(name);
            // Setup runs only when no session is found under the name, and the new session is
            // stored under that name in the same locked block.
            if (session == null) {
                session = new ConfigSession(config, vpnTransportConfig);
                SdkInstance.getInstance();
                transportFactory = SdkInstance.getInstance().core;
                Objects.requireNonNull(transportFactory);
                Task.call(new SessionSetupTask(transportFactory, name, config, vpnTransportConfig), transportFactory.executor);
                sessionMap.put(name, session);
            }
        }
        vpnManager = session;
        //Log in our session
        AuthMethod credentials = new AuthMethod("anonymous");
        UnifiedSdk.getInstance().getBackend().login(credentials, new ConnectionCheckListener(this) {
            @Override
            public void success(Object o) {
                LoginResult loginResult = (LoginResult) o;
                Log.e("unifiedSDK", "unifiedSDK connected login");
                VpnConnectionCallback callback = new VpnConnectionCallback(this);
                UnifiedSdk.getVpnState(new StateCallbackAdapter(callback));
            }

            @Override
            public void failure(VpnException fault) {
                // Login failures show a message and then start connectVpn again after a pause, so a
                // lasting failure does not retry in a tight loop.
                showVpnError(fault);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectVpn();
                    }
                }, 3000);
            }
        });
    }


    /**
     * Runs the splash ad flow and then opens the next screen. A non-empty URL is also opened in a
     * Chrome custom tab after that screen.
     */
    public final void openNextScreen(String targetScreenUrl) {
        AdHelper.AdCallback listener = new AdHelper.AdCallback() {
            @Override
            public void onAdFinished() {
                Intent intent;
                // Until the privacy flag is stored as true, the privacy screen comes first,
                // whatever the activity switches say.
                if (!getSharedPreferences("app_privacy", 0).getBoolean("appprivacy", false)) {
                    intent = new Intent(currentActivity, ymymym_Privacy_Policy_Activity.class);
                    intent.putExtra("menupolicy", "false");
                } else if (AdHelper.mainActivity2Status.equals("on")) {
                    intent = new Intent(currentActivity, ymymym_MainActivity2.class);
                } else if (AdHelper.mainActivity3Status.equals("on")) {
                    intent = new Intent(currentActivity, ymymym_MainActivity3.class);
                } else if (AdHelper.mainActivity4Status.equals("on")) {
                    intent = new Intent(currentActivity, ymymym_MainActivity4.class);
                } else if (AdHelper.mainActivity5Status.equals("on")) {
                    intent = new Intent(currentActivity, ymymym_MainActivity5.class);
                } else if (AdHelper.mainActivity6Status.equals("on")) {
                    intent = new Intent(currentActivity, ymymym_MainActivity6.class);
                } else if (AdHelper.mainActivity7Status.equals("on")) {
                    intent = new Intent(currentActivity, ymymym_MainActivity7.class);
                } else {
                    intent = new Intent(currentActivity, ymymym_MenuActivity.class);
                }
                startActivity(intent);
                Activity activity = currentActivity;
                // open the url in a Chrome custom tab
                if (!targetScreenUrl.isEmpty()) {
                    Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
                    // OR-ing in 0xff000000 forces full alpha. For example, 0x00202020 becomes
                    // 0xff202020.
                    Integer toolbarColor = ContextCompat.getColor(activity, R.color.black) | 0xff000000;
                    if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle sessionBundle = new Bundle();
                        // A null session binder is still added, so the intent carries the session
                        // extra with no bound session.
                        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        customTabIntent.putExtras(sessionBundle);
                    }
                    customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Bundle colorBundle = new Bundle();
                    if (toolbarColor != null) {
                        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    }
                    customTabIntent.putExtras(colorBundle);
                    customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    // The package is pinned to Chrome, so the URL opens there and not in another
                    // browser.
                    customTabIntent.setPackage("com.android.chrome");
                    customTabIntent.setData(Uri.parse(targetScreenUrl));
                    ContextCompat.startActivity(activity, customTabIntent, null);
                }
            }
        };
        // When offline, no ad or next screen is started. The retry dialog is shown instead.
        if (!isNetworkAvailable()) {
            internetConnected = false;
            retryDialog.show();
        } else {
            boolean appOpenAdStatus = AdHelper.adPrefs.getBoolean("app_AppOpenAdStatus", false);
            String str = AdHelper.adPrefs.getString("splash_ad_type", "");
            // Each native id starts from the first configured entry before any random pick below.
            AdHelper.admobNativeId = AdHelper.admobNativeIds[0];

            AdHelper.admob2NativeId = AdHelper.admob2NativeIds[0];
            AdHelper.admob3NativeId = AdHelper.admob3NativeIds[0];
            AdHelper.facebookNativeId = AdHelper.facebookNativeIds[0];
            // Ad mode 0 or 2, or the literal id "random", switches to a picked id. An empty id
            // stays empty, so that network stays unused.
            if (AdHelper.admobAdMode == 0 || AdHelper.admobAdMode == 2 || AdHelper.admobNativeId.equals("random")) {
                if (!AdHelper.admobNativeId.isEmpty()) {
                    AdHelper.admobNativeId = AdHelper.pickAdId("Admob", "N");
                }

            }
            if (AdHelper.admob2AdMode == 0 || AdHelper.admob2AdMode == 2 || AdHelper.admob2NativeId.equals("random")) {
                if (!AdHelper.admob2NativeId.isEmpty()) {
                    AdHelper.admob2NativeId = AdHelper.pickAdId("Admob2", "N");
                }
            }
            if (AdHelper.admob3AdMode == 0 || AdHelper.admob3AdMode == 2 || AdHelper.admob3NativeId.equals("random")) {
                if (!AdHelper.admob3NativeId.isEmpty()) {
                    AdHelper.admob3NativeId = AdHelper.pickAdId("Admob3", "N");
                }
            }
            if (AdHelper.facebookAdMode == 0 || AdHelper.facebookAdMode == 2 || AdHelper.facebookNativeId.equals("random")) {
                if (!AdHelper.facebookNativeId.isEmpty()) {
                    AdHelper.facebookNativeId = AdHelper.pickAdId("Facebookaudiencenetwork", "N");
                }
            }
            // Native and native banner ads are preloaded only when the stored setting is "1",
            // which is also the default.
            if (preloadNative.equals("1")) {

                AdHelper.preloadNativeAds();
                AdHelper.preloadNativeBannerAds();
            }


            // Banner ids follow the same rule as native ids: first entry, then a pick for mode 0,
            // mode 2 or "random".
            AdHelper.admobBannerId = AdHelper.admobBannerIds[0];
            AdHelper.admob2BannerId = AdHelper.admob2BannerIds[0];
            AdHelper.admob3BannerId = AdHelper.admob3BannerIds[0];
            AdHelper.facebookBannerId = AdHelper.facebookBannerIds[0];
            if (AdHelper.admobAdMode == 0 || AdHelper.admobAdMode == 2 || AdHelper.admobBannerId.equals("random")) {
                if (!AdHelper.admobBannerId.isEmpty()) {
                    AdHelper.admobBannerId = AdHelper.pickAdId("Admob", "B");
                }
            }
            if (AdHelper.admob2AdMode == 0 || AdHelper.admob2AdMode == 2 || AdHelper.admob2BannerId.equals("random")) {
                if (!AdHelper.admob2BannerId.isEmpty()) {
                    AdHelper.admob2BannerId = AdHelper.pickAdId("Admob2", "B");
                }
            }
            if (AdHelper.admob3AdMode == 0 || AdHelper.admob3AdMode == 2 || AdHelper.admob3BannerId.equals("random")) {
                if (!AdHelper.admob3BannerId.isEmpty()) {
                    AdHelper.admob3BannerId = AdHelper.pickAdId("Admob3", "B");
                }
            }
            if (AdHelper.facebookAdMode == 0 || AdHelper.facebookAdMode == 2 || AdHelper.facebookBannerId.equals("random")) {
                if (!AdHelper.facebookBannerId.isEmpty()) {
                    AdHelper.facebookBannerId = AdHelper.pickAdId("Facebookaudiencenetwork", "B");
                }
            }
            AdHelper.prepareBannerAds();
            AdHelper.prepareAdIds();

            // Interstitials always load from the first configured id of each network.
            AdHelper.getInstance(this).loadInterstitialAds(this, AdHelper.admobInterstitialIds[0], AdHelper.facebookInterstitialIds[0], AdHelper.admob2InterstitialIds[0],
            AdHelper.admob3InterstitialIds[0]);

            // With app-open ads off, the splash ad is shown only when the first platform in the
            // stored sequence is Facebookaudiencenetwork. In every other case the next screen
            // opens at once.
            if (!appOpenAdStatus) {
                ArrayList<String> adPlatformList_1 = new ArrayList<>();
                String adPlatformSequence = AdHelper.adPrefs.getString("app_adPlatformSequence", "");
                if (!adPlatformSequence.isEmpty()) {
                    String[] values = adPlatformSequence.split(",");
                    for (int index = 0; index < values.length; index++) {
                        adPlatformList_1.add(values[index]);
                    }
                    if (!adPlatformList_1.isEmpty()) {
                        String adPlatformName_1 = adPlatformList_1.get(0);
                        if (adPlatformName_1.equals("Facebookaudiencenetwork")) {
                            if (str.equals("open")) {
                                AppOpenManager.showAd(new com.pesonal.adsdk.AppOpenAdListener(
                                        this,
                                        listener
                                ));
                            } else {
                                Handler handler = new Handler();
                                // This waits 2000 ms before the delayed splash ad runnable runs.
                                handler.postDelayed(new com.pesonal.adsdk.SplashAdRunnable(this, this, listener), 2000);
                            }
                            // This return stops onAdFinished from firing directly. The ad listener
                            // fires it after the ad.
                            return;
                        }
                    }
                }
                listener.onAdFinished();
            } else {

                // appOpenAdStatus is always true in this branch, so only the ad type string picks
                // between the app-open ad and the delayed runnable.
                if (str.equals("open") && appOpenAdStatus) {
                    AppOpenManager.showAd(new com.pesonal.adsdk.AppOpenAdStatusListener(
                            this,
                            listener
                    ));
                } else {
                    if (appOpenAdStatus) {
                        Handler handler = new Handler();
                        handler.postDelayed(new com.pesonal.adsdk.SplashAdStatusRunnable(this, this, listener), 2000);
                    } else {
                        listener.onAdFinished();
                    }

                }
            }

        }
    }

    public void onVpnConnected() {
        Log.e("unifiedSDK", "unifiedSDK connected success6");
        // The activity starts reacting to VPN state changes only after the connect succeeds.
        UnifiedSdk.getVpnState(new VpnStateListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the splash stops the VPN and may end the process, including when it is
        // destroyed after opening the next screen. A splash that is only recreated, or replaced
        // by the fresh one a reload starts, leaves both alone.
        if (!isChangingConfigurations() && currentActivity == this) {
            stopVpnAndExit();
        }
    }


    /**
     * Starts the VPN on the selected server. Hydra is tried first, then TCP, then UDP, with a
     * bypass rule for the listed domain patterns.
     */
    public void connectWithConfig() {
        UnifiedSdk.getInstance().getBackend().isLoggedIn(new VpnStartListener(this) {
            @Override
            public void success(Object o) {
                Boolean status = (Boolean) o;
                Log.e("unifiedSDK", "unifiedSDK connected success2");
                // A false status only shows a toast and does not retry.
                if (status) {
                    Log.e("unifiedSDK", "unifiedSDK connected success3");
                    List<String> fallbackStrategyList = new ArrayList<>();
                    fallbackStrategyList.add("hydra");
                    fallbackStrategyList.add("openvpn_tcp");
                    fallbackStrategyList.add("openvpn_udp");
                    Log.e("unifiedSDK", "unifiedSDK connected success4");

                    List<String> domainList = new LinkedList<>();
                    domainList.add("*domain1.com");
                    domainList.add("*domain2.com");
                    VPN m_ui = UnifiedSdk.getInstance().getVpn();
                    SessionConfig.Builder configBuilder = new SessionConfig.Builder();
                    configBuilder.reason = "m_ui";
                    configBuilder.fallbackTransports.clear();
                    configBuilder.fallbackTransports.addAll(fallbackStrategyList);
                    // The primary transport is hydra, matching the first fallback entry.
                    configBuilder.transport = "hydra";
                    configBuilder.virtualLocation = selectedServer;
                    Map<String, Object> emptyMap = Collections.emptyMap();
                    configBuilder.bypassRules.add(new RoutingRules.Rule("bypass", emptyMap, domainList));
                    SessionConfig currentConfig = configBuilder.build();
                    VpnErrorCallback listener = new VpnErrorCallback(this);
                    m_ui.start(currentConfig, listener);

                } else {
                    showToast("Please Try Again");
                }
            }

            @Override
            public void failure(VpnException fault) {
                fault.toString();
                // Any fault calls this method again after a pause, so a lasting fault does not
                // retry in a tight loop.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectWithConfig();
                    }
                }, 3000);
                Log.e("unifiedSDK", "unifiedSDK connected error2");
            }
        });
    }

    /**
     * Maps a VPN or network error to a toast message. An unrecognised VpnException subtype returns with no
     * toast. Any other Throwable gets the generic message.
     */
    public void showVpnError(Throwable error) {
        String message = "Error in VPN Service";
        if (error instanceof NetworkRelatedException) {
            message = "Check internet connection";
        } else if (error instanceof VpnException) { // if there is vpn error
            if (error instanceof VpnPermissionRevokedException) {
                message = "User revoked vpn permissions";
            } else if (error instanceof VpnPermissionDeniedException) {
                // A denied permission continues into the app without the VPN, and the toast still
                // shows.
                openNextScreen(AdHelper.customTabUrl);
                message = "User canceled to grant vpn permissions";
            } else if (error instanceof HydraVpnTransportException) {
                VpnTransportException hydraError = (HydraVpnTransportException) error;
                // Code 181 means the server connection was lost and 191 means the traffic limit
                // was exceeded. Any other hydra code gets a generic transport message.
                if (hydraError.getCode() == 181) {
                    message = "Connection with vpn server was lost";
                } else if (hydraError.getCode() == 191) {
                    message = "Client traffic exceeded";
                } else {
                    message = "Error in VPN transport";
                }
            } else if (error instanceof PartnerApiException) {
                String content = ((PartnerApiException) error).getContent();
                // A null content throws NullPointerException here instead of falling to default.
                switch (Objects.requireNonNull(content)) {
                    case "TRAFFIC_EXCEED":
                        message = "Server unavailable";
                        break;
                    case "NOT_AUTHORIZED":
                        message = "User unauthorized";
                        break;
                    default:
                        message = "Other error. Check PartnerApiException constants";
                }
            } else {
                return;
            }
        }
        showToast(message);
    }

    public void showToast(String message) {
        Toast.makeText(ymymym_FSplashActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /** The VPN callbacks below, named so that the callback classes can take them and reach the splash. */
    public abstract static class VpnStopListener implements Callback {
        public final ymymym_FSplashActivity activity;

        public VpnStopListener(ymymym_FSplashActivity activity) {
            this.activity = activity;
        }
    }

    public abstract static class ConnectionCheckListener extends VpnStopListener {
        public ConnectionCheckListener(ymymym_FSplashActivity activity) {
            super(activity);
        }
    }

    public abstract static class VpnStartListener extends VpnStopListener {
        public VpnStartListener(ymymym_FSplashActivity activity) {
            super(activity);
        }
    }

    /**
     * Looks up the device country from the geo API. A blocked name or code skips the VPN and opens
     * the plain custom tab URL.
     */
    public class GeoCheckTask extends AsyncTask<Void, Void, JSONObject> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public JSONObject doInBackground(Void... voids) {

            String apiUrl = AdHelper.geoApiUrl;
            try {
                URL url = new URL(apiUrl);
                URLConnection connection = url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                JSONObject jsonResponse = new JSONObject(buffer.toString());
                reader.close();
                return jsonResponse;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A malformed URL, IO error or bad JSON all produce null, which onPostExecute treats
            // as "not blocked".
            return null;

        }

        @Override
        public void onPostExecute(JSONObject jsonObject) {
            if (jsonObject != null) {
                try {

                    ArrayList<String> disabledCountries = new ArrayList<>(Arrays.asList(AdHelper.blockedCountries.split(",")));
                    String countryName = jsonObject.getString("geoplugin_countryName");
                    String countryCode = jsonObject.getString("geoplugin_countryCode");

                    // The match is exact against either the country name or the country code, so
                    // list entries must use the API's spelling and case.
                    if (disabledCountries.contains(countryName) || disabledCountries.contains(countryCode)) {
                        Log.e("str1", "disconnected");
                        openNextScreen(AdHelper.customTabUrl);
                        return;
                    }

                } catch (JSONException e) {

                }
            }
            // Null responses, JSON errors and unblocked countries all reach this point and connect
            // the VPN.
            ArrayList<String> items = new ArrayList<>(Arrays.asList(AdHelper.vpnCountries.split(",")));
            selectedServer = items.get(new Random().nextInt(items.size()));
            Log.e("str1", selectedServer);
            connectVpn();
            Log.e("str1", "connected");


        }
    }
}
