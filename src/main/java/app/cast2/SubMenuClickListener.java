/*
 * Row click handler that asks the ad helper to show an interstitial and, from the callback it
 * passes, starts the sub-menu activity with no extras.
 */
package app.cast2;

import android.content.Intent;
import android.view.View;

import com.zenbetor.streamingyug.ymymym_SubMenuActivity;

public class SubMenuClickListener implements View.OnClickListener {
    public final SubMenuAdapter adapter;

    public SubMenuClickListener(SubMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        com.pesonal.adsdk.AdHelper.getInstance(adapter.activity).showInterstitial(adapter.activity, new com.pesonal.adsdk.AdHelper.AdCallback() {
            public void openPlaylist() {
                // The adapter's activity serves as both the intent context and the starter.
                Intent intent = new Intent(adapter.activity, ymymym_SubMenuActivity.class);
                adapter.activity.startActivity(intent);
            }
        }, com.pesonal.adsdk.AdHelper.interstitialId, "");
    }
}
