// Stand-in for the safe-parcel reader of the cast/ad libraries: reads id-tagged, size-prefixed fields.
package safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class ParcelReader {
    public static final class ParseException extends RuntimeException {
        /**
         * Keeps the message as given, unlike SafeParcelReader.ParseException, which also takes the
         * parcel and appends its data position and size to the message.
         */
        public ParseException(String message) {
            super(message);
        }
    }

    /** Size of a field: the high 16 bits of its header, or the next int when they are all set. */
    static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header and returns where the object ends. */
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /**
     * Reads an object header and returns where the object ends, unlike
     * SafeParcelReader.readHeader, which reads only the next field header int and returns it.
     */
    public static int readHeader(Parcel parcel) {
        return validateHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end);
        }
    }

    public static void validateHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        skipField(parcel, header);
    }

    private static void expectSize(Parcel parcel, int header, int size) {
        int actual = readSize(parcel, header);
        if (actual != size) {
            throw new ParseException("Expected size " + size + " got " + actual);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /** Runs a variable-size read and leaves the parcel at the field's end; an empty field gives null. */
    private static <T> T readSized(Parcel parcel, int header, Function<Parcel, T> body) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = body.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readString);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createStringArray);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createStringArrayList);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readStrongBinder);
    }
}
