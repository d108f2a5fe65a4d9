/*
 * Shows SavedItem images in a RecyclerView and turns each null entry of the list into a native ad
 * row. getItemViewType returns type 1 for a null entry and 2 otherwise, and onCreateViewHolder
 * inflates the layout for that type. onBindViewHolder loads the image with Glide and attaches a
 * click listener that carries the row position. Ad rows request their ad once, when their holder
 * is created, and binding leaves them untouched.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.cast2.SavedItem;
import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdHelper;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ImageClickCallback callback;
    /**
     * The list is held by reference, so changes made to the caller's list show up once the adapter
     * is notified.
     */
    public final List<SavedItem> items;


    public ImageAdapter(Activity activity,  List<SavedItem> items,ImageClickCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;

    }




    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1)
            return new NativeAdHolder(LayoutInflater.from(activity).
                    inflate(R.layout.ymymym_native_layout, viewGroup, false));

        return new ImageHolder(LayoutInflater.from(activity).
                inflate(R.layout.ymymym_image_item, viewGroup, false));

    }

    // A null entry in the list marks a native ad row
    @Override
    public int getItemViewType(int position) {
        if (null == this.items.get(position))
            return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast works for both view types because NativeAdHolder extends ImageHolder; ad rows
        // then skip the block below.
        ImageHolder holder = (ImageHolder) viewHolder;

        if (getItemViewType(position) != 1) {

            SavedItem item = this.items.get(position);

            Glide.with(activity)
                    .load(item.label)
                    .centerCrop()

                    .into(holder.thumbnail);
            // The position is captured at bind time, so an insertion or removal needs a rebind to
            // keep it current.
            holder.itemView.setOnClickListener(new PhotoItemClickListener( this, position));



        }

    }
    public interface ImageClickCallback {
    }



    public class ImageHolder extends RecyclerView.ViewHolder {


        public ImageView thumbnail;

        public ImageHolder(View v) {
            super(v);

            thumbnail = v.findViewById(R.id.ivThum);


        }
    }



    public class NativeAdHolder extends ImageHolder {

        public NativeAdHolder(View itemView) {
            super(itemView);
            // Only index 0 of each id array is used, so every ad row asks for the same ids.
            AdHelper.getInstance(activity).showNativeAd((ViewGroup) itemView.findViewById(R.id.native_container),
                    AdHelper.primaryNativeIds[0], AdHelper.secondaryNativeIds[0], AdHelper.tertiaryNativeIds[0], AdHelper.quaternaryNativeIds[0]);
        }
    }


}
