/*
 * Lists video folders in a RecyclerView, one row per folder path, showing the path's last segment
 * and how many entries the map holds for that folder. Every adInterval-th row, starting at row 0,
 * is built as an AdHolder that loads a native ad once, when the holder is created, and the other
 * rows hide the ad area. Tapping a row hands the adapter and the row position to
 * FolderClickListener.
 */
package app.cast2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.streamingyug.R;
import com.pesonal.adsdk.AdHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public static FolderListener listener;
    /**
     * Maps each folder path to its entries, and every key in folderKeys must be present here or
     * binding that row fails.
     */
    public HashMap< String, List< String > > folderMap = new HashMap <> ();
    public ArrayList< String > folderKeys = new ArrayList <> ();

    public class FolderHolder extends RecyclerView.ViewHolder {
        public LinearLayout folderLayout, adLayout;
        public TextView nameView,countView;
        public FolderHolder(View itemView) {
            super(itemView);
            adLayout =  (LinearLayout) itemView.findViewById(R.id.nati_lay);
            nameView = (TextView) itemView.findViewById(R.id.foldername);
            countView = (TextView) itemView.findViewById(R.id.videocount);
            folderLayout = (LinearLayout) itemView.findViewById(R.id.videofolder);
        }
    }

    public class AdHolder extends FolderHolder {
        public AdHolder(View itemView) {
            super(itemView);
            boolean nativeAdFlag = AdHelper.folderNativeFlag.equals("on");
            AdHelper AdHelper = com.pesonal.adsdk.AdHelper.getInstance(activity);
            ViewGroup adContainer = itemView.findViewById(R.id.native_container);
            String [] nativeAdIds = AdHelper.nativeAdIds;
            // The folder-specific flag picks which loader runs, and both use the first entry of
            // each ad array, so those arrays must be non-empty.
            if (nativeAdFlag == true) {
                AdHelper.loadNativeAdSized(adContainer,nativeAdIds[0], AdHelper.nativeAdKeys[0],
                        AdHelper.nativeAdTitles[0], AdHelper.nativeAdTags[0],"4");
            } else {
                AdHelper.loadNativeAd(adContainer,nativeAdIds[0], AdHelper.nativeAdKeys[0],
                        AdHelper.nativeAdTitles[0], AdHelper.nativeAdTags[0]);
            }
        }
    }

    public FolderAdapter( Activity activity, HashMap< String, List< String > > folderMap, ArrayList< String > folders, FolderListener listener) {
        this.activity = activity;
        // Entries and keys are copied into the adapter's own collections, so later adds or removes
        // on the caller's map and list do not change the rows, though the entry lists themselves
        // are shared.
        this.folderMap.putAll(folderMap);
        this.folderKeys.addAll(folders);
        this.listener = listener;
    }

    // 1: row that also shows a native ad, 2: plain row
    @Override
    public int getItemViewType(int position) {
        // With an interval of 4, positions 0, 4 and 8 are ad rows and 1 to 3 are plain; the
        // interval must not be zero or the modulo throws.
        if(position % AdHelper.adInterval == 0){
            return 1;
        }else{
            return 2;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Ad rows and plain rows share one layout, and only the holder type, and so whether an
            // ad is loaded, differs.
            return new AdHolder(LayoutInflater.from(activity).inflate(R.layout.ymymym_folder_item, parent, false));
        } else {
            return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ymymym_folder_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FolderHolder folderHolder = (FolderHolder) holder;
        int viewType = getItemViewType(i);
        // Recycling stays within a view type, so this visibility always matches the holder's kind,
        // and a reused ad row keeps the ad it already loaded.
        if (viewType == 1){
            folderHolder.adLayout.setVisibility(View.VISIBLE);
        } else {
            folderHolder.adLayout.setVisibility(View.GONE);
        }
        String path =  folderKeys.get(i);
        int songs = folderMap.get(folderKeys.get(i)).size();
        // For "/storage/Movies" this gives "Movies"; a path with no slash is shown whole because
        // lastIndexOf returns -1 and the substring starts at 0.
        String folderName = path.substring(path.lastIndexOf("/") + 1);
        folderHolder.countView.setText(Integer.toString(songs) + " Video");
        folderHolder.nameView.setText(folderName);
        folderHolder.folderLayout.setOnClickListener(new FolderClickListener(this,i));
    }


    @Override
    public int getItemCount() {
        return folderKeys.size();
    }

}
