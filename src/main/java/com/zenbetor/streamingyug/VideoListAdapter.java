/*
 * RecyclerView adapter for a video list. Each entry string is the key into the FolderListener's
 * title, duration, width and height maps, and Glide loads the thumbnail from that same string.
 * Native ads appear at a fixed interval: type-1 rows get an AdVideoViewHolder that requests its ad
 * once when created, and type-2 rows get a plain holder with the same layout. Row taps go to
 * VideoPlayClickListener, and the settings button goes to VideoMenuClickListener.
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

import app.cast2.FolderListener;
import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdHelper;

public class VideoListAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Every name in names needs entries in durations, widths and heights, because those values are
     * unboxed without a null check.
     */
    public FolderListener dataSource;
    public ArrayList<String> names;
    public VideoListener listener;

    public interface VideoListener{}

    public VideoListAdapter(Activity activity, FolderListener dataSource,
                            ArrayList<String> names, VideoListener listener) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.names = names;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    // every nativeAdInterval-th row also shows a native ad
    @Override
    public int getItemViewType(int pos) {
        int type = 2;
        // Example: with an interval of 4, positions 0, 4 and 8 return 1, and the others return 2.
        if (pos % AdHelper.nativeAdInterval == 0) {
            type = 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p_parent, int p_type) {
        if(p_type == 1){
            // The ad holder inflates from the activity and the plain holder from the parent's
            // context; both use the same item layout.
            return new AdVideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.ymymym_video_item, p_parent, false));
        }
        else {
            return new VideoViewHolder(LayoutInflater.from(p_parent.getContext()).inflate(R.layout.ymymym_video_item, p_parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p_view, int p_position) {
        final VideoViewHolder vh = (VideoViewHolder) p_view;
        String name = names.get(p_position);
        String folder = dataSource.titles.get(name);
        long durationMs = dataSource.durations.get(name).intValue();
        String formattedDuration = "";
        // format the duration in milliseconds as [h:]m:ss
        try
        {
            // Example: 3725000 ms gives hours 1, minutes 2 and seconds 5, so the text is "1:2:05";
            // under one hour the hours part is left out.
            int hours = (int) (durationMs / 3600000L);
            int minutes = ((int) (durationMs % 3600000L)) / 60000;
            int seconds = (((int) (durationMs % 3600000)) % 60000) / 1000;
            String hoursPrefix = "";
            if (hours > 0)
            {
                hoursPrefix = hours + ":";
            }
            // Only seconds are zero-padded; for example, 65000 ms becomes "1:05" and 600000 ms
            // becomes "10:00".
            if (seconds < 10)
            {
                formattedDuration = hoursPrefix + minutes + ":0" + seconds;
            }
            else
            {
                formattedDuration = hoursPrefix + minutes + ":" + seconds;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        vh.folderNameText.setText(folder);
        // The duration view shows width X height, for example "1920X1080".
        String resolution = dataSource.widths.get(name).intValue() + "X" + dataSource.heights.get(name).intValue();
        vh.durationText.setText(resolution);
        // Glide loads the thumbnail from the entry string, shows the placeholder until it is
        // ready, and ties the request to the activity.
        Glide.with(activity).load(name).placeholder(R.drawable.ymymym_placeholder_video).into(vh.thumbnail);
        // The formatted duration string is passed as the listener's name argument.
        vh.itemLayout.setOnClickListener(new VideoPlayClickListener(this, p_position, formattedDuration));
        // The menu listener gets the entry string, which it passes on when adding the entry to a
        // playlist.
        vh.settingsButton.setOnClickListener(new VideoMenuClickListener(this, p_position, name));
    }

    public class AdVideoViewHolder extends VideoViewHolder {

        public AdVideoViewHolder(View v){
            super(v);
            // A switch value of "on" selects the custom native ad call with the extra "4"
            // argument; otherwise the standard call is used. Only index 0 of each ID array is
            // used.
            boolean showNative=AdHelper.videoListNativeSwitch.equals("on");
            AdHelper nativeAds= AdHelper.getInstance(activity);
            ViewGroup nativeAdLmFbAdmob = (ViewGroup) v.findViewById(R.id.native_container);
            if(showNative) {
                nativeAds.showCustomNativeAd(nativeAdLmFbAdmob, AdHelper.primaryNativeIds[0], AdHelper.secondaryNativeIds[0], AdHelper.tertiaryNativeIds[0], AdHelper.quaternaryNativeIds[0],"4");
            }
            else {
                nativeAds.showNativeAd(nativeAdLmFbAdmob, AdHelper.primaryNativeIds[0], AdHelper.secondaryNativeIds[0], AdHelper.tertiaryNativeIds[0], AdHelper.quaternaryNativeIds[0]);
            }

        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView folderNameText, durationText;
        public ImageView thumbnail;
        public LinearLayout itemLayout, settingsButton;

        public VideoViewHolder(View p_view) {
            super(p_view);
            LinearLayout layout = p_view.findViewById(R.id.nati_lay);
            folderNameText = p_view.findViewById(R.id.foldername);
            durationText = p_view.findViewById(R.id.tvDuration);
            thumbnail = p_view.findViewById(R.id.VideoThumbnailNew);
            settingsButton = p_view.findViewById(R.id.setting);
            itemLayout = p_view.findViewById(R.id.itemrelativ);
        }
    }
}
