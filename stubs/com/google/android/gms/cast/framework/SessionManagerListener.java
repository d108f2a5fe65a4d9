// Stand-in for the cast framework's session listener: starting, started, start failed, ending, ended, resuming, resumed, resume failed, suspended.
package com.google.android.gms.cast.framework;

/**
 * Not generic here, while the cast framework's listener is typed by its session class.
 */
public interface SessionManagerListener {
    void onSessionStarting(Session session);

    void onSessionStarted(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionEnding(Session session);

    void onSessionEnded(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionResumeFailed(Session session, int error);

    void onSessionSuspended(Session session, int reason);
}
