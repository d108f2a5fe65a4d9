/*
 * Carries out the rename, remove and add actions for playlists shown in a bottom sheet of
 * ymymym_FindListActivity. Each action first dismisses the sheet. The activity's playlists list
 * holds one-key maps from playlist name to items. Remove and add rewrite that whole list as Gson
 * JSON under "hashString" in the "test" shared preferences, which keeps the stored copy in step
 * with memory.
 */
package com.zenbetor.streamingyug;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class FindPlaylistActionListener implements PlaylistAdapter.PlaylistActionListener {
    public final ymymym_FindListActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final String playlistName;

    public FindPlaylistActionListener(ymymym_FindListActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, String playlistName) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.playlistName = playlistName;
    }

    @Override
    public void rename(String key, List<String> imgList, int pos) {
        bottomSheet.dismiss();
        // Rename goes to the activity's static showRenameDialog, with the same arguments plus
        // playlistName.
        ymymym_FindListActivity.showRenameDialog(activity, key, imgList, pos, playlistName);
    }

    @Override
    public void remove(String key, List<String> imgList, int pos) {
        bottomSheet.dismiss();
        final Dialog dialog = new Dialog(activity.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ymymym_remove_dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height sized to the
        // content.
        dialog.getWindow().setLayout(-1, -2);
        // Not cancelable, so back presses and outside taps are ignored and only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(R.id.txt_no);
        TextView textView2 = (TextView) dialog.findViewById(R.id.txt_yes);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText("Remove " + key + " ?");
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // Index pos is removed from both lists, which keeps playlists and playlistItems
                // aligned; pos is the row index captured when the row was bound.
                activity.playlists.remove(pos);
                activity.playlistItems.remove(pos);
                activity.context.getSharedPreferences("test", 0).edit().putString("hashString", new Gson().toJson(activity.playlists)).apply();
            }
        });
    }

    @Override
    public void add(String key, List<String> imgList, int pos) {
        bottomSheet.dismiss();
        // Duplicate guard: if playlistName is already in this playlist, nothing changes and
        // nothing is saved.
        if (!imgList.contains(playlistName)) {
            Map<String, List<String>> map = new HashMap<>();
            // imgList is the row's own list, so it is changed in place. It is then put into a
            // fresh one-key map that replaces entry pos.
            imgList.add(playlistName);
            map.put(key, imgList);
            activity.playlists.set(pos, map);
            activity.context.getSharedPreferences("test", 0).edit().putString("hashString", new Gson().toJson(activity.playlists)).apply();
        }
    }
}
