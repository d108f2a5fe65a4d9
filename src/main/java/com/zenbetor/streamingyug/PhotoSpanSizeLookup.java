package com.zenbetor.streamingyug;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes for a two-column photo grid.
 */
public class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ImageAdapter adapter;

    public PhotoSpanSizeLookup(ymymym_Photo_Activity.PhotoListLoader listener, ImageAdapter adapter) {
        this.adapter = adapter;
    }

    // ad rows take the full width of the two-column grid
    @Override
    public int getSpanSize(int position) {
        // Ad rows (type 1) span both columns; photos take one.
        return adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
