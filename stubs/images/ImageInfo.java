// Stand-in for the cast library's web image record: url (2), width (3), height (4).
package images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import safeparcel.ParcelReader;
import safeparcel.ParcelableBase;

/**
 * Unlike the library's web image, which writes a version field with id 1 and whose constructor
 * rejects a null url or negative sizes, this stub writes only ids 2 to 4 and checks nothing.
 */
public final class ImageInfo extends ParcelableBase {
    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            Uri url = null;
            int width = 0, height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: url = ParcelReader.readParcelable(parcel, header, Uri.CREATOR); break;
                    case 3: width = ParcelReader.readInt(parcel, header); break;
                    case 4: height = ParcelReader.readInt(parcel, header); break;
                    default: ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ImageInfo(url, width, height);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public final Uri url;
    public final int width;
    public final int height;

    public ImageInfo(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, url, flags, false);
        ParcelWriter.writeInt(parcel, 3, width);
        ParcelWriter.writeInt(parcel, 4, height);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
