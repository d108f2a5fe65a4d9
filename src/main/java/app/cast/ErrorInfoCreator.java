/*
 * Rebuilds an ErrorInfo from a Parcel. String fields 2 and 3 may come in any order, other field
 * ids are skipped, and an absent field stays null.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ErrorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id, as masking with 65535 does in
            // the other creators.
            char field = (char) header;
            if (field == 2) {
                field2 = ParcelReader.readString(parcel, header);
            } else if (field == 3) {
                field3 = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ErrorInfo(field2, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ErrorInfo[i];
    }
}
