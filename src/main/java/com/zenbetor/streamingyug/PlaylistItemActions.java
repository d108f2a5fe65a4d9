/*
 * Carries out add, remove and rename for playlists listed in a bottom sheet of
 * ymymym_VideoListActivity. Each action first dismisses the sheet. The activity's playlists list
 * holds one-key maps from playlist name to items. Add and remove rewrite the whole list as Gson
 * JSON under "hashString" in the "test" shared preferences.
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

public class PlaylistItemActions implements PlaylistAdapter.PlaylistActionListener {
    public final ymymym_VideoListActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final String playlistName;

    public PlaylistItemActions(ymymym_VideoListActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, String playlistName) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.playlistName = playlistName;
    }

    @Override
    public void add(String key, List<String> imgList, int pos) {
        bottomSheet.dismiss();
        // Example: if the playlist is [a] and playlistName is b, the list becomes [a, b] and is
        // saved. If b is already present, nothing is changed or saved.
        if (!imgList.contains(playlistName)) {
            Map<String, List<String>> map = new HashMap<>();
            // imgList is mutated in place before being wrapped in a new one-key map that replaces
            // entry pos.
            imgList.add(playlistName);
            map.put(key, imgList);
            activity.playlists.set(pos, map);
            activity.context.getSharedPreferences("test", 0).edit()
                    .putString("hashString",
                            new Gson().toJson(activity.playlists)).apply();
        }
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
        // Not cancelable, so only the no and yes buttons close the dialog.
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
                // The same index is removed from both lists to keep playlists and playlistItems
                // aligned; pos is the index captured at bind time.
                activity.playlists.remove(pos);
                activity.playlistItems.remove(pos);
                activity.context.getSharedPreferences("test", 0).edit().putString("hashString", new Gson().toJson(activity.playlists)).apply();
            }
        });
    }

    @Override
    public void rename(String key, List<String> imgList, int pos) {
        bottomSheet.dismiss();
        // Rename goes to the activity's static showRenameDialog, with the same arguments plus
        // playlistName.
        ymymym_VideoListActivity.showRenameDialog(activity, key, imgList, pos, playlistName);
    }
}
