// Stand-in for the safe-parcel writer of the cast/ad libraries: writes id-tagged, size-prefixed fields.
package db;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    /** Writes a header whose size is patched in later; returns where the payload starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** Header of a fixed-size field: (size << 16) | id. */
    private static void header(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        header(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        header(parcel, id, 8);
        parcel.writeDouble(value);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    private static boolean begin(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            header(parcel, id, 0);
        }
        return value != null;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (begin(parcel, id, value, writeNull)) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (begin(parcel, id, value, writeNull)) {
            int start = beginHeader(parcel, id);
            parcel.writeStringArray(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (begin(parcel, id, value, writeNull)) {
            int start = beginHeader(parcel, id);
            parcel.writeStringList(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (begin(parcel, id, value, writeNull)) {
            int start = beginHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (begin(parcel, id, value, writeNull)) {
            int start = beginHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishHeader(parcel, start);
        }
    }
}
