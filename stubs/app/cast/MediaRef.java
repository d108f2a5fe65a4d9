// Stand-in for the cast library's media reference inside a queue item: its content id (field 2).
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import safeparcel.ParcelReader;
import safeparcel.ParcelableBase;

public final class MediaRef extends ParcelableBase {
    public static final Parcelable.Creator<MediaRef> CREATOR = new Parcelable.Creator<MediaRef>() {
        @Override
        public MediaRef createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String contentId = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) {
                    contentId = ParcelReader.readString(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new MediaRef(contentId);
        }

        @Override
        public MediaRef[] newArray(int size) {
            return new MediaRef[size];
        }
    };

    public final String contentId;

    public MediaRef(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, contentId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
