/*
 * Pairs the photo activity's loader with the list of shown items, so a click handler can map a
 * clicked position to its label and activity.
 */
package com.zenbetor.streamingyug;

import java.util.List;

public class PhotoListenerWrapper implements ImageAdapter.ImageClickCallback {
    public final ymymym_Photo_Activity.PhotoListLoader listener;
    public final List items;

    public PhotoListenerWrapper(ymymym_Photo_Activity.PhotoListLoader listener, List items) {
        this.listener = listener;
        this.items = items;
    }
}
