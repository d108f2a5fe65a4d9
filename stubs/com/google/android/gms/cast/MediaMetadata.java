// Stand-in for the cast SDK's MediaMetadata: string values by key and a list of images.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaMetadata {
    public final List<WebImage> images = new ArrayList<>();
    final HashMap<String, String> values = new HashMap<>();

    /**
     * The media type is dropped here, unlike the cast SDK.
     */
    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key);
    }
}
