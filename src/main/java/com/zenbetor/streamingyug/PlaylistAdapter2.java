/*
 * Shows one row per playlist; each element of items is a map whose first key is the playlist name
 * and whose value is that playlist's list of video paths. Rows at multiples of
 * AdHelper.nativeAdInterval use a holder that loads a native ad when it is created, and their ad
 * container stays visible. Every row, ad or not, still shows its playlist title. A row tap goes
 * through PlaylistOpenListener and the settings icon through PlaylistMenuListener; both get this
 * adapter, the name, the videos and the position. The constructor does not set items, so it must
 * be assigned before the list is laid out.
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

import com.pesonal.adsdk.AdHelper;

import java.util.List;
import java.util.Map;

public class PlaylistAdapter2 extends RecyclerView.Adapter {

    public interface PlaylistCallback {

    }

     public Activity activity;
     public PlaylistCallback callback;
     /**
      * Assigned from outside, for example after a video is removed from a playlist, and read by
      * getItemCount and onBindViewHolder.
      */
     public List<Map<String, List<String>>> items;

    public PlaylistAdapter2(Activity activity, PlaylistCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1)
            return new PlaylistAdHolder(LayoutInflater.from(activity).
                    inflate(R.layout.ymymym_playlist_item_view, viewGroup, false));

        return new PlaylistHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.ymymym_playlist_item_view, viewGroup, false));
    }

    // Every nativeAdInterval-th row also shows a native ad
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always an ad row, and so is every later multiple of nativeAdInterval; it must be
        // non-zero or the modulo throws.
        if (position % AdHelper.nativeAdInterval == 0)
            return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds for both holder types because PlaylistAdHolder extends PlaylistHolder.
        PlaylistHolder playlistHolder = (PlaylistHolder) viewHolder;
        // Visibility is set in both branches, so each row's ad container follows its view type
        // rather than the layout's default.
        if (getItemViewType(position) == 1)
            playlistHolder.nativeLayout.setVisibility(View.VISIBLE);
        else
            playlistHolder.nativeLayout.setVisibility(View.GONE);

        Map<String, List<String>> item = items.get(position);
        // Only the first key is read, so each map is expected to hold one entry; an empty map
        // makes next() throw NoSuchElementException.
        final String playlistName = item.keySet().iterator().next();
        final List<String> videos = item.get(playlistName);
        playlistHolder.titleView.setText(playlistName);



        playlistHolder.recentLayout.setOnClickListener(new PlaylistOpenListener(this,playlistName,videos,position));

        playlistHolder.settingsButton
                .setOnClickListener(new PlaylistMenuListener(this,playlistName,videos,position));



    }







    public class PlaylistAdHolder extends PlaylistHolder {

        public PlaylistAdHolder(View itemView) {

            super(itemView);
            // The switch string chooses between the custom and the standard native ad call; both
            // use index 0 of each id array.
            if (AdHelper.playlistNativeSwitch.equals("on"))
                AdHelper.getInstance(activity).showCustomNativeAd((ViewGroup)
                                itemView.findViewById(R.id.native_container),
                        AdHelper.primaryNativeIds[0], AdHelper.secondaryNativeIds[0], AdHelper.tertiaryNativeIds[0], AdHelper.quaternaryNativeIds[0],
                        "4");
            else
                AdHelper.getInstance(activity).showNativeAd((ViewGroup)
                                itemView.findViewById(R.id.native_container),
                        AdHelper.primaryNativeIds[0], AdHelper.secondaryNativeIds[0], AdHelper.tertiaryNativeIds[0], AdHelper.quaternaryNativeIds[0]);
        }
    }


    public class PlaylistHolder extends RecyclerView.ViewHolder {

        public ImageView settingsButton;
        public LinearLayout nativeLayout;
        public LinearLayout recentLayout;
        public TextView titleView;


        public PlaylistHolder(View itemView) {
            super(itemView);

            nativeLayout = itemView.findViewById(R.id.nati_lay);
            recentLayout = itemView.findViewById(R.id.recentlayout);
            settingsButton = itemView.findViewById(R.id.iv_settings);
            titleView = itemView.findViewById(R.id.tv_video_title);


        }
    }



}
