/*
 * Lists image folders in a RecyclerView from ImageFolder objects, showing each folder's name and
 * its image count. Rows whose position is a multiple of adInterval get an AdHolder that loads a
 * native ad once, at creation, using the image-specific flag to pick the loader, while other rows
 * hide the ad area. Tapping anywhere on a row goes through ImageFolderClickListener, which shows
 * an interstitial and then opens the photo screen.
 */
package app.cast2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.streamingyug.R;

import java.util.List;

public class ImageFolderAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List< ImageFolder > folders;

    public ImageFolderAdapter(Activity activity, List< ImageFolder > folders){
        this.activity = activity;
        // The list is kept by reference, not copied, so the caller must call a notify method after
        // changing it.
        this.folders = folders;
    }

    public class FolderHolder extends RecyclerView.ViewHolder {
        public TextView nameView,countView;
        public LinearLayout adLayout;
        public FolderHolder(View itemView) {
            super(itemView);
            adLayout =  (LinearLayout) itemView.findViewById(R.id.nati_lay);
            CardView folderLayout = (CardView) itemView.findViewById(R.id.recentlayout);
            nameView = (TextView) itemView.findViewById(R.id.foldername);
            countView = (TextView) itemView.findViewById(R.id.videocount);
        }
    }

    public class AdHolder extends FolderHolder {
        public AdHolder(View itemView) {
            super(itemView);
            // Both loaders use the first entry of each ad array, so those arrays must be
            // non-empty.
            boolean nativeAdFlag = com.pesonal.adsdk.AdHelper.imageNativeFlag.equals("on");
            com.pesonal.adsdk.AdHelper AdHelper = com.pesonal.adsdk.AdHelper.getInstance(activity);
            ViewGroup adContainer = itemView.findViewById(R.id.native_container);
            String [] nativeAdIds = AdHelper.nativeAdIds;
            if (nativeAdFlag == true) {
                AdHelper.loadNativeAdSized(adContainer,nativeAdIds[0], AdHelper.nativeAdKeys[0],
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
        // Position 0 is always an ad row because 0 modulo any nonzero interval is 0.
        if(position % com.pesonal.adsdk.AdHelper.adInterval == 0){
            return 1;
        }else{
            return 2;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdHolder( LayoutInflater.from(activity).inflate(R.layout.ymymym_folder_item, parent, false));
        } else {
            return new FolderHolder( LayoutInflater.from(activity).inflate(R.layout.ymymym_folder_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FolderHolder folderHolder = (FolderHolder)holder;
        int viewType = getItemViewType(i);
        // This is reapplied on every bind, and because recycling stays within a view type, a
        // reused ad row keeps its loaded ad.
        if (viewType == 1){
            folderHolder.adLayout.setVisibility(View.VISIBLE);
        } else {
            folderHolder.adLayout.setVisibility(View.GONE);
        }
        final ImageFolder item = folders.get(i);
        folderHolder.nameView.setText(item.name);
        // A folder holding 12 images shows "12 Image".
        folderHolder.countView.setText(String.valueOf(item.getImages().size()) + " Image");
        // The listener receives the bound item directly, so the click opens the folder this row
        // showed when it was bound.
        folderHolder.itemView.setOnClickListener(new ImageFolderClickListener(this, i, item));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
