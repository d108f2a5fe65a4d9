/*
 * Row tap in the recent-videos list that calls CastLauncher.castHistory with the adapter's whole
 * current list, the tapped position and the item's url.
 */
package app.cast2;

import android.view.View;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public final HistoryItem item;

    public VideoPlayClickListener(VideoAdapter adapter, int position, HistoryItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        VideoAdapter videoAdapter = adapter;
        CastLauncher.castHistory(videoAdapter.activity, videoAdapter.videos, position, item.url);
    }
}
