// Stand-in for the cast library's media metadata as sent to the image picker: the media's image urls.
package app.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class MediaMetadataParcel implements Parcelable {
    public static final Parcelable.Creator<MediaMetadataParcel> CREATOR = new Parcelable.Creator<MediaMetadataParcel>() {
        @Override
        public MediaMetadataParcel createFromParcel(Parcel parcel) {
            return new MediaMetadataParcel(parcel.createTypedArrayList(Uri.CREATOR));
        }

        @Override
        public MediaMetadataParcel[] newArray(int size) {
            return new MediaMetadataParcel[size];
        }
    };

    public final List<Uri> images;

    public MediaMetadataParcel(List<Uri> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(images);
    }
}
