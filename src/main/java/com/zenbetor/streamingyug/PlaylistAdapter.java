/*
 * RecyclerView adapter for playlists shown in a bottom sheet; each row displays a playlist name.
 * Tapping a row triggers add through AddToPlaylistClickListener. The settings icon opens a
 * rename/remove menu through PlaylistItemMenuListener. The constructor does not set playlists or
 * actionListener, so both must be assigned before the list is shown or tapped.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlaylistAdapter extends RecyclerView.Adapter {

    public Activity context;
    public List<Map<String, List<String>>> playlists;
    public PlaylistActionListener actionListener;

    public PlaylistAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p_parent, int p_type) {
        return new PlaylistViewHolder(
                LayoutInflater.from(p_parent.getContext()).inflate(
                        R.layout.ymymym_bottom_playlist_item_view,
                        p_parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p_view, int p_position) {
        final PlaylistViewHolder vh = (PlaylistViewHolder) p_view;
        Map<String, List<String>> map = playlists.get(p_position);

        // each playlist entry is a single-key map: name -> items
        Iterator<String> keyIterator = map.keySet().iterator();
        new ArrayList<>();
        // next() throws NoSuchElementException on an empty map, so every entry needs at least one
        // key; only the first key is read.
        String key = keyIterator.next();
        // strings is the live list held in the map, so handlers that add to it change the stored
        // playlist in place.
        List<String> strings = map.get(key);
        vh.titleText.setText(key);

        vh.recentLayout.setOnClickListener(
                new AddToPlaylistClickListener(this, key, strings, p_position)
        );

        vh.settingsIcon.setOnClickListener(
                new PlaylistItemMenuListener(this, key, strings, p_position)
        );
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout recentLayout;
        public ImageView settingsIcon;
        public TextView titleText;

        public PlaylistViewHolder(View p_view) {
            super(p_view);
            recentLayout = p_view.findViewById(R.id.recentlayout);
            settingsIcon = p_view.findViewById(R.id.iv_settings);
            titleText = p_view.findViewById(R.id.tv_video_title);
        }
    }

    /**
     * Implemented per screen. pos is the playlist's adapter position, and imgList is that
     * playlist's item list.
     */
    public interface PlaylistActionListener {
        void rename(String key, List<String> imgList, int pos);

        void remove(String key, List<String> imgList, int pos);

        void add(String key, List<String> imgList, int pos);
    }
}
