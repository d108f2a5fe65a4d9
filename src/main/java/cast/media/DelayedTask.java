/*
 * Runnable that does one of three jobs chosen by kind, with startId carrying a different meaning
 * for each. Kind 0 stops the target service for that start id. Kind 1 puts the player session into
 * state 3 and notifies each listener while holding the listener list's lock. Any other kind
 * queries app info for this package after a delay, stores the result on the fetcher and, on
 * attempts below 4, schedules the next attempt when the result is missing or incomplete.
 */
package cast.media;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

import internal.AppInfoFetcher;
import internal.AppInfoResponse;
import resolver.AppInfoLookup;

import app.cast.PlayerSession;
import app.cast.SessionCallback;
import app.cast.SessionListener;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * Start id for kind 0, the value passed to listeners for kind 1, and the attempt number for
     * the fetch.
     */
    public final int startId;

    public DelayedTask(Object target, int startId, int kind) {
        this.kind = kind;
        this.target = target;
        this.startId = startId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MediaNotificationService) this.target).stopSelf(startId);
                break;
            case 1: {
                SessionCallback manager = (SessionCallback) this.target;
                int startId = this.startId;
                PlayerSession session = manager.session;
                // The state is set before any listener runs, so listeners observe state 3.
                session.state = 3;
                // Holding the list's lock keeps other code that synchronizes on the same list from
                // changing it mid-loop.
                synchronized (session.listeners) {
                    for (SessionListener listener : manager.session.listeners) {
                        listener.onStateChanged(startId);
                    }
                }
                break;
            }
            default: {
                AppInfoFetcher applicationUtil = (AppInfoFetcher) this.target;
                int startId = this.startId;
                // Attempt n sleeps n seconds first: attempt 0 runs at once, attempt 3 waits 3000
                // ms.
                if (startId > 0) {
                    try {
                        Thread.sleep((long) (startId * 1000));
                    } catch (InterruptedException e) {
                    }
                }
                AppInfoResponse blockingResolveApiResult;
                try {
                    String callPackageName = applicationUtil.context.getPackageName();
                    PackageInfo packageInfo = applicationUtil.context.getPackageManager().getPackageInfo(callPackageName, 0);
                    Context context = applicationUtil.context;
                    blockingResolveApiResult = AppInfoLookup.query(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable e) {
                    // Any failure, including an unknown package, is stored as a null result
                    // instead of propagating.
                    blockingResolveApiResult = null;
                }
                ((AppInfoFetcher) this.target).lastResult = blockingResolveApiResult;
                // Only attempts 0 to 3 can schedule a successor, so attempts run at most as 0
                // through 4; attempt 4 stores its result and stops.
                if (this.startId < 4) {
                    // Retries when the result is null, has no token, has the token equal to the
                    // string compared here, lacks settings or an expiration, or has an expiration
                    // of -2.
                    if (blockingResolveApiResult == null || !blockingResolveApiResult.hasToken() || blockingResolveApiResult.getToken().equals("0000000000000000000000000000000000000000000000000000000000000000") || !blockingResolveApiResult.hasSettings() || !blockingResolveApiResult.getSettings().hasExpiration() || blockingResolveApiResult.getSettings().getExpiration() == -2L) {
                        ((AppInfoFetcher) this.target).scheduleFetch(this.startId + 1, true);
                    }
                }
                break;
            }
        }
    }
}
