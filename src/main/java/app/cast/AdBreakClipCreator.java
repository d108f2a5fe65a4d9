/*
 * Rebuilds an AdBreakClip from a Parcel by reading the numbered fields that
 * AdBreakClip.writeToParcel emits. Each field header carries its id in the low 16 bits. Known ids
 * fill local variables and unknown ids are skipped, so a missing field keeps its default of 0,
 * false or null.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AdBreakClipCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long value;
        int end = ParcelReader.validateHeader(parcel);
        String id = null;
        String[] breakClipIds = null;
        long position = 0;
        long duration = 0;
        boolean watched = false;
        boolean embedded = false;
        boolean expanded = false;
        // Reading stops at the end offset taken from the object header, and ensureAtEnd then
        // checks the final position against that end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps only the field id, while the whole header is still passed
            // to each ParcelReader call.
            switch (65535 & header) {
                case 2:
                    position = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    id = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    value = ParcelReader.readLong(parcel, header);
                    duration = value;
                    break;
                case 5:
                    watched = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    breakClipIds = ParcelReader.readStringArray(parcel, header);
                    break;
                case 7:
                    embedded = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    expanded = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdBreakClip(position, id, duration, watched, breakClipIds, embedded, expanded);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakClip[i];
    }
}
