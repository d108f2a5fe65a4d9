/*
 * Opens the options menu of a playlist row and handles its rename and remove items. Both items
 * cast the adapter's callback to PlayListActivityCallback, so the adapter must have been built
 * with one. Rename passes the name, the video paths and the row position to the playlist
 * activity's rename dialog. Remove shows a confirmation dialog whose buttons are wired to
 * DismissClickListener and DeletePlaylistListener, and the latter is given the row position.
 */
package com.zenbetor.streamingyug;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.cast2.DeletePlaylistListener;
import app.cast2.DismissClickListener;

import java.util.List;

public class PlaylistMenuListener implements View.OnClickListener {
    public final PlaylistAdapter2 adapter;
    public final String playlistName;
    /**
     * Raw List; the menu handler reads it as List<String> through an unchecked assignment.
     */
    public final List videos;
    public final int position;

    public PlaylistMenuListener(PlaylistAdapter2 adapter, String playlistName, List videos, int position) {
        this.adapter = adapter;
        this.playlistName = playlistName;
        this.videos = videos;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The theme wrapper styles the popup, and v anchors it to the tapped icon.
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), v);

        popupMenu.inflate(R.menu.options_plalist_folder);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_rename:
                        PlaylistAdapter2.PlaylistCallback callback = adapter.callback;
                        PlayListActivityCallback playcallback=(PlayListActivityCallback) callback;
                        final String folderName = playlistName;
                        final List<String> paths = videos;
                        final int folderType = position;
                        // The last argument is the row position as it was at bind time.
                        ymymym_PlayListActivity.showRenameDialog(playcallback.activity,  folderName,  paths,  folderType);
                        break;
                    case R.id.action_remove:
                        PlaylistAdapter2.PlaylistCallback removeCallback = adapter.callback;
                        PlayListActivityCallback playRemovecallback=(PlayListActivityCallback) removeCallback;
                        final String folderNam = playlistName;
                        final int type = position;


                        // The dialog is built on the activity's static field rather than on the
                        // callback's activity, so that static field must be set when the menu is
                        // used.
                        Dialog dialog = new Dialog(ymymym_PlayListActivity.activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setContentView(R.layout.ymymym_remove_dialog);
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        // Back and outside taps don't close it; only the two buttons do.
                        dialog.setCancelable(false);

                        dialog.show();

                        TextView txt_Noo = (TextView) dialog.findViewById(R.id.txt_no);
                        TextView txt_Yess = (TextView) dialog.findViewById(R.id.txt_yes);
                        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
                        txt_title.setText("Remove " + folderNam + " ?");


                        txt_Noo.setOnClickListener(new DismissClickListener( playRemovecallback, dialog));
                        // The delete listener gets the dialog and the row position captured at
                        // bind time.
                        txt_Yess.setOnClickListener(new DeletePlaylistListener( playRemovecallback, dialog, type));








                        break;

                    default:
                        break;
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });

        popupMenu.show();
    }
}
