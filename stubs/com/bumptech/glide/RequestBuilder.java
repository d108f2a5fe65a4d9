// Stand-in for Glide's request builder: shows the placeholder, then the decoded local image or video frame.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import java.io.File;

/** Loads synchronously; when the file can't be read or decoded the placeholder stays. */
public class RequestBuilder {
    private final String path;
    private int placeholder;
    private boolean centerCrop;

    RequestBuilder(String path) {
        this.path = path;
    }

    public RequestBuilder placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    /** Nothing is animated here. */
    public RequestBuilder dontAnimate() {
        return this;
    }

    /** Scales the image to cover the view, cropping what overflows. */
    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        Bitmap bitmap = decode();
        if (bitmap == null) return;
        // Only the view's scale type is set here, while Glide's centerCrop crops the decoded
        // bitmap itself.
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(bitmap);
    }

    private Bitmap decode() {
        if (path == null || !new File(path).canRead()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > 1024 || options.outHeight / options.inSampleSize > 1024) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) return bitmap;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
