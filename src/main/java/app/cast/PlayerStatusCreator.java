/*
 * Rebuilds a PlayerStatus from a Parcel whose fields 2 to 13 hold a float, nine ints and two
 * strings. The low 16 bits of each header pick the field, and unknown ids are skipped. Values that
 * are absent default to 0, 0.0f or null, and the constructor takes the values in field-id order.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class PlayerStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String field10 = null;
        String field13 = null;
        float field2 = 0.0f;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        int field9 = 0;
        int field11 = 0;
        int field12 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char extracts the field id from its low 16 bits, and the full
            // header still goes to each ParcelReader call.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readFloat(parcel, header);
                    // continue goes straight back to the loop test; with nothing after the switch,
                    // it acts as break would.
                    continue;
                case 3:
                    field3 = ParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    continue;
                case 5:
                    field5 = ParcelReader.readInt(parcel, header);
                    continue;
                case 6:
                    field6 = ParcelReader.readInt(parcel, header);
                    continue;
                case 7:
                    field7 = ParcelReader.readInt(parcel, header);
                    continue;
                case 8:
                    field8 = ParcelReader.readInt(parcel, header);
                    continue;
                case 9:
                    field9 = ParcelReader.readInt(parcel, header);
                    continue;
                case 10:
                    // Fields 10 and 13 are the only strings; every other id from 3 to 12 is an
                    // int.
                    field10 = ParcelReader.readString(parcel, header);
                    continue;
                case 11:
                    field11 = ParcelReader.readInt(parcel, header);
                    continue;
                case 12:
                    field12 = ParcelReader.readInt(parcel, header);
                    continue;
                case 13:
                    field13 = ParcelReader.readString(parcel, header);
                    continue;
                default:
                    ParcelReader.skipField(parcel, header);
                    continue;
            }
        }
        // The final position is checked against end before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // The twelve values are passed by position, so the order here must follow field ids 2 to
        // 13.
        return new PlayerStatus(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlayerStatus[i];
    }
}
