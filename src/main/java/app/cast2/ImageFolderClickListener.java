/*
 * Handles a tap on an image-folder row: it asks the ad helper to show an interstitial and, from
 * the callback passed in, starts the photo activity with the row's position and folder name as
 * extras.
 */
package app.cast2;

import android.content.Intent;
import android.view.View;

import com.zenbetor.streamingyug.ymymym_Photo_Activity;

public class ImageFolderClickListener implements View.OnClickListener {
    public final ImageFolderAdapter adapter;
    public final int position;
    public final ImageFolder item;

    public ImageFolderClickListener(    ImageFolderAdapter adapter, int position, ImageFolder item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        com.pesonal.adsdk.AdHelper.getInstance(adapter.activity).showInterstitial(adapter.activity, new com.pesonal.adsdk.AdHelper.AdCallback() {
            public void openPlaylist() {
                // If the photo activity is already in the task, CLEAR_TOP closes the activities
                // above it instead of stacking a second copy on top.
                Intent intent = new Intent(adapter.activity, ymymym_Photo_Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("pos", position)
                    .putExtra("name", item.name);
                adapter.activity.startActivity(intent);
            }
        }, com.pesonal.adsdk.AdHelper.interstitialId, "");
    }
}
