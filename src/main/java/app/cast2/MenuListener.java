/*
 * Bridges cast session events to the menu activity and to the launch request held in
 * CastLauncher's static fields. Those fields (sourceType plus the matching paths, history, index,
 * title or url) must be filled before the session comes up, and applySelection consumes them once
 * by clearing sourceType afterward. The starting, ending, suspended and resuming callbacks take no
 * action.
 */
package app.cast2;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import com.zenbetor.streamingyug.ymymym_Activity_DeviceList;
import com.zenbetor.streamingyug.ymymym_MenuActivity;

/**
 * Forwards session events to the menu activity. A failed start, an end and a failed resume
 * rebuild the options menu; a start and a resume run applySelection.
 */
public class MenuListener implements SessionManagerListener {

    /**
     * This activity's options menu is rebuilt, and it is passed as the context for every cast
     * launch.
     */
    public final ymymym_MenuActivity menu;

    public MenuListener(final ymymym_MenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onSessionStarting(final Session session) {
        final CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionEnding(final Session session) {
        final CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionStartFailed(final Session session, final int error) {
        final CastSession castSession = (CastSession) session;
        menu.invalidateOptionsMenu();
    }

    @Override
    public void onSessionEnded(final Session session, final int error) {
        final CastSession castSession = (CastSession) session;
        menu.invalidateOptionsMenu();
    }

    @Override
    public void onSessionResumeFailed(final Session session, final int error) {
        final CastSession castSession = (CastSession) session;
        menu.invalidateOptionsMenu();
    }

    @Override
    public void onSessionSuspended(final Session session, final int reason) {
        final CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionResumed(final Session session, final boolean wasSuspended) {
        applySelection((CastSession) session);
    }

    @Override
    public void onSessionStarted(final Session session, final String sessionId) {
        applySelection((CastSession) session);
    }

    @Override
    public void onSessionResuming(final Session session, final String sessionId) {
        final CastSession castSession = (CastSession) session;
    }

    // Runs the pending launch, if any, and closes the device list.
    public final void applySelection(final CastSession session) {
        // Stored before the launch so the cast calls can use the new session.
        ymymym_MenuActivity.castSession = session;

        // A null or empty sourceType means nothing is pending, so only the menu refresh below
        // runs; for example, a resume with no pending request just rebuilds the menu.
        if (CastLauncher.sourceType != null && !CastLauncher.sourceType.isEmpty()) {
            // Each source type reads its own pending fields: "image" uses paths and index,
            // "recent" uses the history list, index and title, "video" uses paths, index and
            // title, and "url" uses only the url.
            if (CastLauncher.sourceType.equals("image")) {
                CastLauncher.castImages(menu, CastLauncher.pendingPaths, CastLauncher.pendingIndex);
            } else if (CastLauncher.sourceType.equals("recent")) {
                CastLauncher.castHistory(menu, CastLauncher.pendingHistory, CastLauncher.pendingIndex, CastLauncher.pendingTitle);
            } else if (CastLauncher.sourceType.equals("video")) {
                CastLauncher.castVideos(menu, CastLauncher.pendingPaths, CastLauncher.pendingIndex, CastLauncher.pendingTitle);
            } else if (CastLauncher.sourceType.equals("url")) {
                CastLauncher.castUrl(menu, CastLauncher.pendingUrl);
            }
            // The device list closes after any non-empty sourceType, even one that matches none of
            // the four branches.
            if (ymymym_Activity_DeviceList.instance != null) {
                ymymym_Activity_DeviceList.instance.finish();
            }
            // Clearing the marker keeps a later resume of the same session from launching the same
            // media again.
            CastLauncher.sourceType = "";
        }

        menu.invalidateOptionsMenu();
    }
}
