package app.cast2;

import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The device's videos: every video file under the external storage root, with its title, duration,
 * width and height (keyed by path) and the folders that hold them (folder path -> video paths).
 */
public class FolderListener {
    /**
     * Extensions are compared after lowercasing, so entries must be lowercase; a file ending in
     * ".MP4" still matches.
     */
    public static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "3gp", "webm", "avi", "mov", "m4v");

    public final HashMap<String, String> titles = new HashMap<>();
    public final HashMap<String, Long> durations = new HashMap<>();
    public final HashMap<String, Integer> widths = new HashMap<>();
    public final HashMap<String, Integer> heights = new HashMap<>();
    public final HashMap<String, List<String>> folderMap = new HashMap<>();
    public final ArrayList<String> folders = new ArrayList<>();

    /**
     * The whole storage tree is walked and each file opened here, on the calling thread, before
     * the constructor returns.
     */
    public FolderListener() {
        for (String path : find(VIDEO)) {
            titles.put(path, new File(path).getName());
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // A file the retriever can't open still gets entries, because each read below then
                // fails and yields 0.
                retriever.setDataSource(path);
            } catch (Exception ignored) {
            }
            // What the retriever can't read is 0, so every path has an entry in each map.
            long duration = number(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
            int width = (int) number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            int height = (int) number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
            durations.put(path, duration);
            widths.put(path, width);
            heights.put(path, height);
            // folders keeps first-seen order, which follows the sorted walk, and holds no
            // duplicate paths.
            String folder = new File(path).getParent();
            if (!folderMap.containsKey(folder)) {
                folderMap.put(folder, new ArrayList<>());
                folders.add(folder);
            }
            folderMap.get(folder).add(path);
        }
    }

    /**
     * A missing value (null) or non-numeric text makes parseLong throw, so 0 is returned instead.
     */
    private static long number(MediaMetadataRetriever retriever, int key) {
        try {
            return Long.parseLong(retriever.extractMetadata(key));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Paths of the files under the external storage root whose extension is in the list, sorted by path. */
    public static ArrayList<String> find(List<String> extensions) {
        ArrayList<String> found = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), extensions, found);
        return found;
    }

    private static void walk(File dir, List<String> extensions, ArrayList<String> found) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable or vanished directory; it is skipped, not treated
        // as an error.
        if (files == null) return;
        // Sorting makes entries within each directory come out in path order.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                walk(file, extensions, found);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase())) {
                found.add(file.getPath());
            }
        }
    }
}
