/*
 * With a valid "pos" extra, shows that folder's photos in a two-column grid with ad slots;
 * otherwise lists all image folders. Both cases rebuild the folders by scanning image files in
 * imageFolders, so "pos" indexes the same order the folder list showed as long as the files are
 * unchanged. The photo paths stay in photoList on the activity for the row listeners.
 */
package com.zenbetor.streamingyug;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.cast2.FolderListener;
import app.cast2.ImageFolder;
import app.cast2.ImageFolderAdapter;
import app.cast2.SavedItem;

/** Without extras: the image folders. With "pos" (and "name"): that folder's photos, two to a row. */
public class ymymym_Photo_Activity extends Activity {
    public Activity context;
    public RecyclerView list;
    /** The shown folder's photo paths. */
    public ArrayList<String> photoList = new ArrayList<>();

    /** Loads the folder's photos into a two-column grid, with a full-width native ad row before every nativeAdInterval-th photo. */
    public static class PhotoListLoader {
        public final ymymym_Photo_Activity activity;

        public PhotoListLoader(ymymym_Photo_Activity activity) {
            this.activity = activity;
        }

        public void load(ImageFolder folder) {
            activity.photoList = folder.getImages();
            List<SavedItem> items = new ArrayList<>();
            for (int i = 0; i < activity.photoList.size(); i++) {
                // A null entry is an ad slot at i = 0, interval, 2*interval and so on, e.g.
                // interval 4 and 6 photos give null,p0,p1,p2,p3,null,p4,p5; nativeAdInterval must
                // be positive or the modulo throws.
                if (i % AdHelper.nativeAdInterval == 0) items.add(null);
                SavedItem item = new SavedItem();
                // index keeps the photo's place in photoList, since ad slots shift the adapter
                // positions.
                item.index = i;
                item.label = activity.photoList.get(i);
                items.add(item);
            }
            // The listener gets the same items list the adapter shows, ad slots included.
            ImageAdapter adapter = new ImageAdapter(activity, items, new PhotoListenerWrapper(this, items));
            GridLayoutManager grid = new GridLayoutManager(activity, 2);
            grid.setSpanSizeLookup(new PhotoSpanSizeLookup(this, adapter));
            activity.list.setLayoutManager(grid);
            activity.list.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.ymymym_activity_list);
        list = findViewById(R.id.list);
        List<ImageFolder> folders = imageFolders();
        // -1 means the extra is absent; it and any out-of-range value fall through to the folder
        // list.
        int pos = getIntent().getIntExtra("pos", -1);
        if (pos >= 0 && pos < folders.size()) {
            setTitle(getIntent().getStringExtra("name"));
            new PhotoListLoader(this).load(folders.get(pos));
        } else {
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new ImageFolderAdapter(this, folders));
        }
    }

    /** The device's image files grouped by the folder holding them, in path order. */
    static List<ImageFolder> imageFolders() {
        // A LinkedHashMap keeps folders in the order their first image was found.
        LinkedHashMap<String, ImageFolder> folders = new LinkedHashMap<>();
        for (String path : FolderListener.find(Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp"))) {
            File dir = new File(path).getParentFile();
            // Keyed by the full folder path, so same-named folders in different places stay
            // separate while each ImageFolder holds only the last name segment.
            if (!folders.containsKey(dir.getPath())) folders.put(dir.getPath(), new ImageFolder(dir.getName()));
            folders.get(dir.getPath()).getImages().add(path);
        }
        return new ArrayList<>(folders.values());
    }
}
