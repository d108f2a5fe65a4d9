/*
 * Opens a themed popup menu for a playlist row. The chosen rename or remove action goes to the
 * adapter's action listener, along with the row's name, items and position.
 */
package com.zenbetor.streamingyug;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

public class PlaylistItemMenuListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final String key;
    public final List items;
    public final int position;

    public PlaylistItemMenuListener(PlaylistAdapter adapter, String key, List items, int position) {
        this.adapter = adapter;
        this.key = key;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // ContextThemeWrapper applies the light popup style to the menu, anchored at the tapped
        // view.
        PopupMenu popupMenu = new PopupMenu(
                new ContextThemeWrapper(
                        adapter.context,
                        R.style.ToolBarPopUpThemeLight
                ),
                v
        );

        popupMenu.inflate(R.menu.options_plalist_folder);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Menu items other than rename and remove are ignored.
                if (itemId == R.id.action_rename) {
                    adapter.actionListener.rename(key, items, position);
                }
                else if (itemId == R.id.action_remove) {
                    adapter.actionListener.remove(key, items, position);
                }
                // Returning false reports the click as not consumed; the chosen action has already
                // run.
                return false;
            }
        });
        popupMenu.show();
    }
}
