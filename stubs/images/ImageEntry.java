// Stand-in for the cast library's picked image: its url, sent as a parcelable.
package images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImageEntry implements Parcelable {
    public final Uri url;
    public Object callback;

    public ImageEntry(Uri url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Uri.writeToParcel(parcel, url);
    }
}
