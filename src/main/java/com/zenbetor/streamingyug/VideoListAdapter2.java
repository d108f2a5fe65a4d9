/*
 * Binds a playlist's video file paths to rows that show the file name, the video's width by height
 * and a Glide thumbnail. Rows at multiples of AdHelper.nativeAdInterval use VideoAdHolder, which
 * loads its native ad once, when it is created; binding only toggles the ad container's
 * visibility. A row tap goes to SubPlaylistVideoListener and the settings area to
 * SubPlaylistItemMenuListener, and each holds this adapter and the bound position. The constructor
 * does not set paths, so it must be assigned before the list is laid out.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Adapter for the videos of one playlist, with a native ad shown in every nativeAdInterval-th row.
 */
public class VideoListAdapter2 extends RecyclerView.Adapter {
     public Activity activity;
     public VideoCallback callback;
     /**
      * Read on every bind, so any change needs a notify call before the rows reflect it.
      */
     public ArrayList<String> paths;

    public interface VideoCallback {

    }

    public VideoListAdapter2(Activity activity, VideoCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1)
            return new VideoAdHolder(LayoutInflater.from(activity).
                    inflate(R.layout.ymymym_video_item, viewGroup, false));

        return new VideoHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.ymymym_video_item, viewGroup, false));
    }

    // Every nativeAdInterval-th row also shows a native ad
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always an ad row; nativeAdInterval must be non-zero.
        if (position % AdHelper.nativeAdInterval == 0)
            return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds for both types because VideoAdHolder extends VideoHolder.
        VideoHolder holder = (VideoHolder) viewHolder;
        if (getItemViewType(position) == 1) holder.nativeLayout.setVisibility(View.VISIBLE);
        else holder.nativeLayout.setVisibility(View.GONE);


        String path = paths.get(position);
        // For "/sdcard/Movies/clip.mp4" this gives "clip.mp4"; a path with no slash makes
        // lastIndexOf return -1, so the whole path is kept.
        String name = path.substring(path.lastIndexOf("/") + 1);
        holder.folderName.setText(name);

        // Any failure, such as an unreadable file or missing metadata making Integer.valueOf
        // throw, leaves "0X0" as the size text.
        // The retriever holds native resources until it is released below, whatever the outcome.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            metaRetriever.setDataSource(path);
            int width = Integer.valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

            // For a 1920 by 1080 video the text is "1920X1080".
            holder.durationView.setText(width + "X" + height);

            // The duration is parsed inside the try, so a missing or non-numeric duration also
            // reaches the catch, which replaces the size text with "0X0".
            formatDuration(Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (Exception e) {
            holder.durationView.setText("0X0");
        } finally {
            try {
                metaRetriever.release();
            } catch (IOException ignored) {
            }
        }

        // The placeholder shows until the thumbnail loads, and Glide clears an earlier request on
        // the same view when the holder is reused.
        Glide.with(activity)
                .load(path)
                .placeholder(R.drawable.ymymym_placeholder_video)

                .into(holder.thumbnail);



        holder.itemLayout.setOnClickListener(new SubPlaylistVideoListener(this,position,path));
        // Both listeners capture the position at bind time, so a removal needs a rebind;
        // SubPlaylistItemMenuListener triggers it with notifyDataSetChanged.
        holder.settingsLayout.setOnClickListener(new SubPlaylistItemMenuListener(this,position,path));




    }








    public class VideoAdHolder extends VideoHolder {

        public VideoAdHolder(View itemView) {
            super(itemView);
            // The switch chooses between the custom and the standard native ad call; both take
            // index 0 of each id array.
            if (AdHelper.videoListNativeSwitch.equals("on"))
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

    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView folderName, durationView;
        public LinearLayout itemLayout;
        public LinearLayout nativeLayout;
        public LinearLayout settingsLayout;

        public VideoHolder(View itemView) {
            super(itemView);

            nativeLayout =  itemView.findViewById(R.id.nati_lay);
            thumbnail = itemView.findViewById(R.id.VideoThumbnailNew);
            folderName = itemView.findViewById(R.id.foldername);
            durationView = itemView.findViewById(R.id.tvDuration);
            settingsLayout=itemView.findViewById(R.id.setting);
            itemLayout = itemView.findViewById(R.id.itemrelativ);

        }
    }
    /**
     * Turns milliseconds into "h:m:ss", or "m:ss" under an hour. For example, 3_725_000 gives hrs
     * 1, min 2 and sec 5 and returns "1:2:05", while 65_000 returns "1:05". Seconds are padded to
     * two digits but minutes are not.
     */
    public final String formatDuration(long duration) {
        int hrs = 0, min = 0, sec = 0;
        try {
            hrs = (int) (duration / three_six_hundred_thousand);
            min = (int) ((duration % three_six_hundred_thousand) / 60_000);
            sec = (int) ((duration % three_six_hundred_thousand % 60_000) / 1_000);

            return (hrs > 0 ? hrs+":" : "")
                    + min
                    +":"
                    +(sec < 10 ? "0"+sec : ""+sec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * The number of milliseconds in one hour.
     */
    private static final int three_six_hundred_thousand = 3_600_000;



}
