package com.zenbetor.streamingyug;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cast.CastOptions;
import cast.OptionsProvider;
import cast.SessionProvider;

/** The app's cast options: the receiver application CC1AD845; named in the manifest for the cast framework. */
public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context appContext) {
        // Builds a new options object on every call. The receiver id is the one named in the class
        // comment.
        return new CastOptions("CC1AD845", new ArrayList<>(), false, null, false, null, true, 0.05, false, false, false);
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null rather than an empty list; no extra session providers are offered here.
        return null;
    }
}
