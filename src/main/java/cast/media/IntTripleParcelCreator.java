/*
 * Rebuilds PickerHints from a field-tagged parcel. The low 16 bits of each header give the field
 * id; ids 2, 3 and 4 fill the three ints in that order, other ids are skipped, and absent fields
 * stay 0.
 */
package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class IntTripleParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends and bounds the read loop.
        int startPosition = ParcelReader.validateHeader(parcel);
        int independentIndex = 0;
        int fusibleIndex = 0;
        int dependentIndex = 0;
        while (parcel.dataPosition() < startPosition) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 2:
                    independentIndex = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    fusibleIndex = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    dependentIndex = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        // Verifies that reading ended at the object's end position.
        ParcelReader.ensureAtEnd(parcel, startPosition);
        return new PickerHints(independentIndex, fusibleIndex, dependentIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PickerHints[size];
    }
}
