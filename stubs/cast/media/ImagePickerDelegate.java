// Stand-in for the cast library's image picker: by default picks the media's first image.
package cast.media;

import app.cast.MediaMetadataParcel;
import images.ImageEntry;

public class ImagePickerDelegate {
    public ImageEntry pickImage(MediaMetadataParcel metadata) {
        return metadata == null || metadata.images.isEmpty() ? null : new ImageEntry(metadata.images.get(0));
    }
}
