// Stand-in for the cast SDK's media track: a text/audio/video track of a media item.
package com.google.android.gms.cast;

public class MediaTrack {
    /**
     * Keeps none of its arguments, unlike the cast SDK's MediaTrack.
     */
    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language,
                      int subtype, Object roles, Object customData) {
    }
}
