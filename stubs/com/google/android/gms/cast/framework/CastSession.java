// Stand-in for the cast framework's cast session; its statics are the session manager, which reads the app's options when it starts.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.RouteDiscovery;

import cast.CastOptions;
import cast.OptionsProvider;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

public class CastSession extends Session {
    public static CastOptions options;
    public static final List<SessionManagerListener> listeners = new ArrayList<>();

    /** Name of the receiver the session runs on. */
    public final String receiver;
    final RemoteMediaClient client = new RemoteMediaClient();

    public CastSession(String receiver) {
        this.receiver = receiver;
    }

    /** The session's media client. */
    public RemoteMediaClient getRemoteMediaClient() {
        // Never null here, while the cast SDK returns null when the session is not connected.
        return client;
    }

    /** Registers a listener for session events, starting the framework on first use. */
    public static void addListener(Context context, SessionManagerListener listener) {
        if (options == null) start(context);
        listeners.add(listener);
    }

    public static void removeListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    /** Reads the options from the provider the manifest names and discovers receivers for their application. */
    static void start(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
            OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
            options = provider.getCastOptions(context.getApplicationContext());
        } catch (Exception e) {
            throw new IllegalStateException("The cast options provider could not be read", e);
        }
        ArrayList<String> categories = new ArrayList<>();
        categories.add(CastMediaControlIntent.categoryForCast(options.applicationId));
        new RouteDiscovery().start(new MediaRouteSelector(new Bundle(), categories));
    }

    /** Starts a session on the receiver: every listener hears it starting, then started once the receiver launches the app. */
    public static void connect(String receiver) {
        CastSession session = new CastSession(receiver);
        for (SessionManagerListener listener : new ArrayList<>(listeners)) listener.onSessionStarting(session);
        dispatch(session, "launchApplication", null);
    }

    /** Reports the receiver's answer to a session request; a launched application starts the session. */
    public static void dispatch(Object session, String method, tasks.LaunchResult result) {
        // Reports the session started whatever the method or result, while the cast framework
        // reports a failed launch through onSessionStartFailed.
        if (!(session instanceof CastSession)) return;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted((CastSession) session, ((CastSession) session).receiver);
        }
    }
}
