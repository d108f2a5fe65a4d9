/*
 * Holds the audio activity's AudioListLoader, so click handlers can reach that activity through
 * the adapter's listener.
 */
package com.zenbetor.streamingyug;

public class AudioListenerWrapper implements AudioListAdapter.AudioListener {
    public final ymymym_MyAudioActivity.AudioListLoader listener;

    public AudioListenerWrapper(ymymym_MyAudioActivity.AudioListLoader listener) {
        this.listener = listener;
    }
}
