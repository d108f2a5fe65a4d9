// Stand-in for the cast library's two-string error record (fields 2 and 3).
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ErrorInfo extends ParcelableBase {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();

    public final String name;
    public final String detail;

    public ErrorInfo(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeString(parcel, 3, detail, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
