/*
 * Binds each video path in the caller's list to a row: the file name, the frame size read from the
 * file's metadata as width X height, and a thumbnail loaded by Glide with a placeholder until it
 * arrives. Each bind also attaches two listeners built from this adapter, the row position and the
 * path: one on the row body and one on the settings view.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** One row per video path: file name, size as WxH and thumbnail; tap casts, the menu adds to a playlist. */
public class VideoListItemAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Kept as passed, not copied, so later changes by the caller show here once the adapter is
     * notified.
     */
    public final ArrayList<String> videos;
    public final VideoListCallback callback;

    public interface VideoListCallback {
    }

    public VideoListItemAdapter(Activity activity, ArrayList<String> videos, VideoListCallback callback) {
        this.activity = activity;
        this.videos = videos;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ymymym_video_item, parent, false);
        // The nati_lay part of the row layout is hidden on every row this adapter creates.
        view.findViewById(R.id.nati_lay).setVisibility(View.GONE);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the row view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        String path = videos.get(position);
        ((TextView) view.findViewById(R.id.foldername)).setText(new File(path).getName());
        // Stays "0X0" when the file can't be read or a dimension is missing, since parseInt on
        // null throws and the catch keeps the default.
        String size = "0X0";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            size = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)) + "X"
                    + Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ignored) {
        } finally {
            try {
                // In finally so the retriever is freed whether or not reading succeeded; an
                // IOException from release is ignored.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        ((TextView) view.findViewById(R.id.tvDuration)).setText(size);
        Glide.with(activity).load(path).placeholder(R.drawable.ymymym_placeholder_video).into((ImageView) view.findViewById(R.id.VideoThumbnailNew));
        // The position and path are fixed when the row is bound, so the listeners act on the row's
        // entry as of that bind.
        view.findViewById(R.id.itemrelativ).setOnClickListener(new VideoListPlayListener(this, position, path));
        view.findViewById(R.id.setting).setOnClickListener(new VideoItemMenuListener(this, position, path));
    }
}
