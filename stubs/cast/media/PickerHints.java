// Stand-in for the cast library's image hints given to the image picker: type, width, height (fields 2 to 4).
package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import safeparcel.ParcelableBase;

public final class PickerHints extends ParcelableBase {
    public static final Parcelable.Creator<PickerHints> CREATOR = new IntTripleParcelCreator();

    public final int type;
    public final int width;
    public final int height;

    public PickerHints(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, type);
        ParcelWriter.writeInt(parcel, 3, width);
        ParcelWriter.writeInt(parcel, 4, height);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
