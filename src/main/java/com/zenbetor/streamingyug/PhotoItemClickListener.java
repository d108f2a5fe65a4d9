/*
 * Click handler for a photo item. It looks up the item's label in the photo activity's photoList
 * and casts that list, starting from the found index.
 */
package com.zenbetor.streamingyug;

import android.view.View;

import app.cast2.CastLauncher;
import app.cast2.SavedItem;

public class PhotoItemClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public PhotoItemClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Assumes the adapter's callback is a PhotoListenerWrapper whose items are SavedItem
        // objects; otherwise the casts throw ClassCastException.
        PhotoListenerWrapper wrapper = (PhotoListenerWrapper) adapter.callback;
        int indexOf = wrapper.listener.activity.photoList.indexOf(((SavedItem) wrapper.items.get(position)).label);
        // start from the first photo when the item is not in the activity's list
        int index = indexOf == -1 ? 0 : indexOf;
        ymymym_Photo_Activity activity = wrapper.listener.activity;
        CastLauncher.castImages(activity.context, activity.photoList, index);
    }
}
