/*
 * Rebuilds a QueueItem from a Parcel. Field 2 is a MediaRef read with its own CREATOR, field 3 is
 * a string that Util.fromString converts before construction, and any other field id is skipped.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import core.Util;
import safeparcel.ParcelReader;

public final class QueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        MediaRef mediaRef = null;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field == 2) {
                mediaRef = (MediaRef) ParcelReader.readParcelable(parcel, header, MediaRef.CREATOR);
            } else if (field == 3) {
                rawValue = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // rawValue stays null when field 3 is absent, and that null is passed to Util.fromString.
        return new QueueItem(mediaRef, Util.fromString(rawValue));
    }

    @Override
    public final Object[] newArray(int i) {
        return new QueueItem[i];
    }
}
