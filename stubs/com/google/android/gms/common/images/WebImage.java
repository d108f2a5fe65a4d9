// Stand-in for Play services' WebImage: an image address for media metadata.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    /**
     * Keeps none of its arguments, unlike Play services' WebImage.
     */
    public WebImage(Uri uri, int width, int height) {
    }
}
