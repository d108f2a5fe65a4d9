// Stand-in for the cast library's player status record: twelve fields with ids 2 to 13.
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import safeparcel.ParcelableBase;

public final class PlayerStatus extends ParcelableBase {
    public static final Parcelable.Creator<PlayerStatus> CREATOR = new PlayerStatusCreator();

    public final float field2;
    public final int field3, field4, field5, field6, field7, field8, field9;
    public final String field10;
    public final int field11, field12;
    public final String field13;

    public PlayerStatus(float field2, int field3, int field4, int field5, int field6, int field7, int field8,
            int field9, String field10, int field11, int field12, String field13) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFloat(parcel, 2, field2);
        int[] ints = {field3, field4, field5, field6, field7, field8, field9};
        for (int i = 0; i < ints.length; i++) {
            ParcelWriter.writeInt(parcel, 3 + i, ints[i]);
        }
        ParcelWriter.writeString(parcel, 10, field10, false);
        ParcelWriter.writeInt(parcel, 11, field11);
        ParcelWriter.writeInt(parcel, 12, field12);
        ParcelWriter.writeString(parcel, 13, field13, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
