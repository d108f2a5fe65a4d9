// Stand-in for the blocking app-info resolve API: answers with what the service (set in `service`) returns, or null when there is none.
package resolver;

import android.content.Context;

import internal.AppInfoResponse;

public final class AppInfoLookup {
    /** The remote end of the lookup. */
    public interface Service {
        AppInfoResponse resolve(String packageName, String versionCode) throws Exception;
    }

    public static volatile Service service;

    public static AppInfoResponse query(Context context, String packageName, String versionCode) throws Exception {
        Service current = service;
        return current == null ? null : current.resolve(packageName, versionCode);
    }
}
