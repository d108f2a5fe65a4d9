/*
 * Lists recently watched videos, each a HistoryItem, with its title, a Glide thumbnail, its pixel
 * resolution and a progress bar for how far it was watched. Resolution and progress come from
 * reading the file's metadata on every bind. Rows whose position is a multiple of adInterval are
 * AdHolders that load a native ad once, when created. Each row wires its menu button to
 * VideoMenuClickListener and its body to VideoPlayClickListener, both keyed by position.
 */
package app.cast2;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.streamingyug.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * The constructor does not set this list, so it must be assigned before the adapter is
     * attached or getItemCount fails on null; VideoMenuClickListener removes from it and briefly
     * reverses this same list.
     */
    public ArrayList< HistoryItem > videos;

    public VideoAdapter( Activity activity ){
        this.activity = activity;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public LinearLayout videoLayout;
        public LinearLayout settingsLayout;
        public LinearLayout adLayout;
        public ImageView thumbnail;
        public TextView nameView,durationView;
        public ProgressBar progress;
        public VideoHolder(final View itemView) {
            super(itemView);
            adLayout =  (LinearLayout) itemView.findViewById(R.id.nati_lay);
            progress = itemView.findViewById(R.id.recent_progress);
            videoLayout = (LinearLayout) itemView.findViewById(R.id.video);
            thumbnail = (ImageView) itemView.findViewById(R.id.VideoThumbnailNew);
            settingsLayout = (LinearLayout) itemView.findViewById(R.id.setting);
            nameView = (TextView) itemView.findViewById(R.id.foldername);
            durationView = (TextView) itemView.findViewById(R.id.tvDuration);
        }
    }

    public class AdHolder extends VideoHolder {
        public AdHolder(View itemView) {
            super(itemView);
            // The video-specific flag picks the loader, and both loaders use the first entry of
            // each ad array.
            boolean nativeAdFlag = com.pesonal.adsdk.AdHelper.videoNativeFlag.equals("on");
            com.pesonal.adsdk.AdHelper AdHelper = com.pesonal.adsdk.AdHelper.getInstance(activity);
            ViewGroup adContainer = itemView.findViewById(R.id.native_container);
            String [] nativeAdIds = AdHelper.nativeAdIds;
            if (nativeAdFlag == true) {
                AdHelper.loadNativeAdSized(adContainer, nativeAdIds[0], AdHelper.nativeAdKeys[0],
                        AdHelper.nativeAdTitles[0], AdHelper.nativeAdTags[0],"4");
            } else {
                AdHelper.loadNativeAd(adContainer, nativeAdIds[0], AdHelper.nativeAdKeys[0],
                        AdHelper.nativeAdTitles[0], AdHelper.nativeAdTags[0]);
            }
        }
    }

    // 1: row that also shows a native ad, 2: plain row
    @Override
    public int getItemViewType(int position) {
        // With an interval of 3, rows 0, 3 and 6 carry ads.
        if(position % com.pesonal.adsdk.AdHelper.adInterval == 0){
            return 1;
        }else{
            return 2;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdHolder( LayoutInflater.from(activity).inflate(R.layout.ymymym_recent_video_item, parent, false));
        } else {
            return new VideoHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.ymymym_recent_video_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String resolution;
        VideoHolder videoHolder = (VideoHolder)holder;
        int viewType = getItemViewType(i);
        // Recycling stays within a view type, so resetting visibility here always matches the
        // holder's kind.
        if (viewType == 1){
            videoHolder.adLayout.setVisibility(View.VISIBLE);
        } else {
            videoHolder.adLayout.setVisibility(View.GONE);
        }
        HistoryItem item = videos.get(i);
        String path = item.path;
        videoHolder.nameView.setText(item.title);
        // The retriever holds native resources until it is released below, whatever the outcome.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws for an unreadable path, which sends the row to the catch below.
            metaRetriever.setDataSource(path);
            // If the duration, width or height is missing, parsing fails and the catch shows "0x0".
            long duration = Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int width = Integer.valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String duration1 = formatDuration(duration);
            resolution = width + "x" + height;
            // The duration view shows the resolution, such as "1920x1080", not the length.
            videoHolder.durationView.setText(resolution);
            long seekPos = item.progress;
            // This is the percentage watched: a saved position of 30000 ms in a 120000 ms video
            // gives 30000*100/120000 = 25. Multiplying as long avoids overflow before the
            // division, and a zero duration throws ArithmeticException, which falls to the catch.
            int progress = (int)(seekPos* 100/duration);

            Log.e("progressvalue",String.valueOf(progress));
            // a started video always shows some progress
            if ( progress== 0){
                videoHolder.progress.setProgress(1);
            }else {
                videoHolder.progress.setProgress(progress);
            }
        } catch (Exception e) {
            // This is also reached on a zero duration or a bad path, leaving the bar empty.
            videoHolder.durationView.setText("0x0");
            videoHolder.progress.setProgress(0);
        } finally {
            try {
                metaRetriever.release();
            } catch (IOException ignored) {
            }
        }
        Glide.with(activity)
                .load(new File(Uri.parse(path).getPath())).placeholder(R.drawable.ymymym_placeholder_video)
                .dontAnimate()
                .into(videoHolder.thumbnail);
        // Both listeners capture the position at bind time, and notifyDataSetChanged after a
        // removal rebinds the rows so those positions stay current.
        videoHolder.settingsLayout.setOnClickListener(new VideoMenuClickListener(this,i));
        videoHolder.videoLayout.setOnClickListener(new VideoPlayClickListener(this, i, item));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Formats milliseconds as h:m:ss, leaving out hours when zero and not padding minutes: 3725000
     * gives 1 hour, 2 minutes and 5 seconds, shown as "1:2:05", and 65000 gives "1:05".
     */
    public final String formatDuration(final long duration) {
        try {

            final int hours, minutes, seconds;
            hours = (int) (duration / 3600000);
            minutes = (int) (duration % 3600000) / 60000;
            // Seconds come from what is left after whole hours and minutes: 3725000 % 3600000 =
            // 125000, % 60000 = 5000, / 1000 = 5.
            seconds = (int) (duration % 3600000 % 60000 / 1000);
            String text = "";
            if (hours > 0){
                text += hours + ":";
            }
            if (seconds < 10) text += minutes + ":0" + seconds;
            else text += minutes + ":" + seconds;
            return text;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
