/*
 * Click handler for a playlist row. It passes the row's playlist name, item list and position to
 * the adapter's action listener's add method, then shows a long toast.
 */
package com.zenbetor.streamingyug;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class AddToPlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final String key;
    public final List items;
    public final int position;

    public AddToPlaylistClickListener(PlaylistAdapter adapter, String key, List items, int position) {
        this.adapter = adapter;
        this.key = key;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // adapter.actionListener must be assigned before any click, since it is dereferenced
        // without a check.
        adapter.actionListener.add(key, items, position);

        // The toast appears even when add changes nothing, for example when the name is already in
        // the list.
        Toast.makeText(adapter.context, "Item Added Secucessfully", Toast.LENGTH_LONG).show();
    }
}
