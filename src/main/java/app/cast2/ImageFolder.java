package app.cast2;

import java.util.ArrayList;

/** A folder of images: its name and the paths of its images. */
public class ImageFolder {
    public final String name;
    private final ArrayList<String> images = new ArrayList<>();

    public ImageFolder(String name) {
        this.name = name;
    }

    /**
     * Returns the live list, so images added through it stay in this folder.
     */
    public ArrayList<String> getImages() {
        return images;
    }
}
