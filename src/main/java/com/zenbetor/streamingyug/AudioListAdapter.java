/*
 * RecyclerView adapter that lists audio items (name, album, artist) and mixes native ads into some
 * rows. getItemViewType returns type 1 for ad rows and type 2 for plain rows. The creation step
 * and the binding step both rely on that type: the ad holder requests its ad once when it is
 * created, and binding shows or hides the ad area. Each bound row carries its position back to the
 * adapter through an AudioItemClickListener.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.cast2.VideoItem;
import com.pesonal.adsdk.AdHelper;

public class AudioListAdapter extends RecyclerView.Adapter {

    public Activity context;
    public List<VideoItem> items;
    public AudioListener listener;

    /**
     * Marker interface with no methods; click handling casts it to AudioListenerWrapper to reach
     * the activity.
     */
    public interface AudioListener{}

    public AudioListAdapter(Activity context, List<VideoItem> items,
                            AudioListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // every nativeAdInterval-th row also shows a native ad
    @Override
    public int getItemViewType(int pos) {
        int type = 2;
        // Example: with an interval of 5, positions 0, 5 and 10 return 1, and every other position
        // returns 2.
        if (pos % AdHelper.nativeAdInterval == 0) {
            type = 1;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p_parent, int p_type) {
        if(p_type == 1){
            // Both holder types inflate the same item layout; the ad holder only adds an ad
            // request into its native_container.
            return new AdAudioViewHolder(LayoutInflater.from(context).inflate(R.layout.ymymym_audio_item, p_parent, false));
        }
        else {
            return new AudioViewHolder(LayoutInflater.from(context).inflate(R.layout.ymymym_audio_item, p_parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p_view, int p_position) {
        // This cast works for both view types because AdAudioViewHolder extends AudioViewHolder.
        final AudioViewHolder vh = (AudioViewHolder) p_view;
        int type=this.getItemViewType(p_position);
        if(type==1)
        {
            // Visibility is set on every bind, so the ad area stays visible only for type-1
            // positions.
            vh.nativeLayout.setVisibility(View.VISIBLE);
        }else
        {
            vh.nativeLayout.setVisibility(View.GONE);
        }
        final VideoItem item = items.get(p_position);
        vh.nameText.setText(item.name);
        vh.albumText.setText(item.album);
        vh.artistText.setText(item.artist);
        // The listener stores p_position as it was at bind time.
        vh.folderLayout.setOnClickListener(new AudioItemClickListener(this, p_position));
    }

    public class AdAudioViewHolder extends AudioViewHolder {
        public AdAudioViewHolder(View v){
            super(v);
            // A switch value of "on" selects the custom native ad call, which takes the extra "4"
            // argument; any other value uses the standard call.
            boolean showNative=AdHelper.audioListNativeSwitch.equals("on");
            AdHelper nativeAds= AdHelper.getInstance(context);
            // The ad loads once, when the holder is created, not on each bind. Only index 0 of
            // each of the four ID arrays is used.
            ViewGroup nativeAdLmFbAdmob = (ViewGroup) v.findViewById(R.id.native_container);
            if(showNative) {
                nativeAds.showCustomNativeAd(nativeAdLmFbAdmob, AdHelper.primaryNativeIds[0], AdHelper.secondaryNativeIds[0], AdHelper.tertiaryNativeIds[0], AdHelper.quaternaryNativeIds[0],"4");
            }
            else {
                nativeAds.showNativeAd(nativeAdLmFbAdmob, AdHelper.primaryNativeIds[0], AdHelper.secondaryNativeIds[0], AdHelper.tertiaryNativeIds[0], AdHelper.quaternaryNativeIds[0]);
            }
        }
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, albumText, artistText;
        public LinearLayout folderLayout;
        public LinearLayout nativeLayout;

        public AudioViewHolder(View p_view) {
            super(p_view);
            nativeLayout = p_view.findViewById(R.id.nati_lay);
            folderLayout = p_view.findViewById(R.id.videofolder);
            nameText = p_view.findViewById(R.id.tvName);
            albumText = p_view.findViewById(R.id.tvAlbum);
            artistText = p_view.findViewById(R.id.tvArtist);
        }
    }
}
