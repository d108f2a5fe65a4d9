// Stand-in for the cast framework's cast session; its statics are the session manager, which reads the app's options when it starts.
package cast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.RouteDiscovery;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

public class FolderItem extends ListItem {
    public static CastOptions options;
    static final List<ListItemListener> listeners = new ArrayList<>();

    /** Name of the receiver the session runs on. */
    public final String receiver;
    final RemoteMediaClient client = new RemoteMediaClient();

    FolderItem(String receiver) {
        this.receiver = receiver;
    }

    /** The session's media client. */
    public RemoteMediaClient l() {
        return client;
    }

    /** Registers a listener for session events, starting the framework on first use. */
    public static void addListener(Context context, ListItemListener listener) {
        if (options == null) start(context);
        listeners.add(listener);
    }

    public static void removeListener(ListItemListener listener) {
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
        FolderItem session = new FolderItem(receiver);
        for (ListItemListener listener : new ArrayList<>(listeners)) listener.onItemAttached(session);
        dispatch(session, "launchApplication", null);
    }

    /** Reports the receiver's answer to a session request; a launched application starts the session. */
    public static void dispatch(Object session, String method, tasks.LaunchResult result) {
        if (!(session instanceof FolderItem)) return;
        for (ListItemListener listener : new ArrayList<>(listeners)) {
            listener.onItemRenamed((FolderItem) session, ((FolderItem) session).receiver);
        }
    }
}
