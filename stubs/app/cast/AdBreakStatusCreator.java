// Stand-in for the cast library's reader of AdBreakStatus: the fields AdBreakStatus.writeToParcel writes.
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AdBreakStatusCreator implements Parcelable.Creator<AdBreakStatus> {
    @Override
    public AdBreakStatus createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        long position = 0, duration = 0, elapsed = 0;
        String id = null, title = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: position = ParcelReader.readLong(parcel, header); break;
                case 3: duration = ParcelReader.readLong(parcel, header); break;
                case 4: id = ParcelReader.readString(parcel, header); break;
                case 5: title = ParcelReader.readString(parcel, header); break;
                case 6: elapsed = ParcelReader.readLong(parcel, header); break;
                default: ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdBreakStatus(position, duration, id, title, elapsed);
    }

    @Override
    public AdBreakStatus[] newArray(int size) {
        return new AdBreakStatus[size];
    }
}
