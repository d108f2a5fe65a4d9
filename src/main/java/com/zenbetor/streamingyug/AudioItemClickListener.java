/*
 * Click handler for an audio row. It reaches the audio activity through the adapter's listener and
 * casts the activity's audio list, starting at the clicked position.
 */
package com.zenbetor.streamingyug;

import android.view.View;

import app.cast2.CastLauncher;

public class AudioItemClickListener implements View.OnClickListener {
    public final AudioListAdapter owner;
    public final int position;

    public AudioItemClickListener(AudioListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AudioListAdapter.AudioListener listener = owner.listener;
        // Assumes the adapter's listener is an AudioListenerWrapper; any other listener type
        // throws ClassCastException here.
        ymymym_MyAudioActivity activity = ((AudioListenerWrapper) listener).listener.activity;
        CastLauncher.castImages(activity.context, activity.audioList, position);
    }
}
