// Stand-in for the cast SDK's RemoteMediaClient: the receiver keeps the loaded queue, plays its current item and tells the listeners.
package com.google.android.gms.cast.framework.media;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    /** Listener for media status updates. */
    public abstract static class Callback {
        /**
         * Abstract here, so every callback must override it, while the cast SDK gives it an empty
         * body.
         */
        public abstract void onStatusUpdated();
    }

    final List<Callback> listeners = new ArrayList<>();
    public MediaQueueItem[] queue = new MediaQueueItem[0];
    public int index = -1;
    boolean playing;
    long position, playingSince;

    public void registerCallback(Callback listener) {
        listeners.add(listener);
    }

    public void unregisterCallback(Callback listener) {
        listeners.remove(listener);
    }

    /** Whether requests can be sent: the client belongs to a connected session. */
    public boolean canSendRequests() {
        return true;
    }

    /** A request refused with the given status code. */
    public static void failRequest(int statusCode, Object customData) {
        Log.w("RemoteMediaClient", "request failed with status " + statusCode);
    }

    public static void runRequest(MediaLoadTask request) {
        request.run();
    }

    /** Loads the queue on the receiver, which plays the start item from its beginning. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, Object customData) {
        queue = items;
        index = startIndex;
        position = 0;
        playingSince = SystemClock.uptimeMillis();
        playing = true;
        // Listeners are told at once on the calling thread, while the cast SDK reports status when
        // the receiver answers.
        notifyListeners();
    }

    /** The queue item the receiver is on, or null when nothing is loaded. */
    public MediaQueueItem current() {
        return index >= 0 && index < queue.length ? queue[index] : null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Playback position in ms; it advances while playing. */
    public long position() {
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    public void play() {
        playingSince = SystemClock.uptimeMillis();
        playing = current() != null;
        notifyListeners();
    }

    public void pause() {
        position = position();
        playing = false;
        notifyListeners();
    }

    public void seek(long ms) {
        position = ms;
        playingSince = SystemClock.uptimeMillis();
        notifyListeners();
    }

    /** Ends playback and unloads the queue. */
    public void stop() {
        queue = new MediaQueueItem[0];
        index = -1;
        position = 0;
        playing = false;
        notifyListeners();
    }

    void notifyListeners() {
        // A listener may remove itself while being told.
        for (Callback listener : new ArrayList<>(listeners)) listener.onStatusUpdated();
    }
}
