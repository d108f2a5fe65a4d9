/*
 * Immutable value for an ad break's status: position, duration, id, title and elapsed time.
 * writeToParcel stores these as Parcel fields 2 to 6. Both equals and hashCode cover all five
 * fields, so equal statuses also hash alike.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import core.Logger;
import core.Util;
import db.ParcelWriter;
import safeparcel.ParcelableBase;

public class AdBreakStatus extends ParcelableBase {
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new AdBreakStatusCreator();
    public static final Logger TAG = new Logger("AdBreakStatus");

    public final long position;
    public final long duration;
    public final String id;
    public final String title;
    public final long elapsed;

    public AdBreakStatus(long position, long duration, String id, String title, long elapsed) {
        this.position = position;
        this.duration = duration;
        this.id = id;
        this.title = title;
        this.elapsed = elapsed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreakStatus)) {
            return false;
        }
        AdBreakStatus adBreakStatus = (AdBreakStatus) obj;
        // Two statuses are equal only when every one of the five fields matches; the strings are
        // compared through Util.equal.
        if (this.position == adBreakStatus.position && this.duration == adBreakStatus.duration && Util.equal(this.id, adBreakStatus.id) && Util.equal(this.title, adBreakStatus.title) && this.elapsed == adBreakStatus.elapsed) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The longs are boxed into an array so that Arrays.hashCode combines all five fields in
        // the same order that equals checks them.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.position), Long.valueOf(this.duration), this.id, this.title, Long.valueOf(this.elapsed)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field ids are position 2, duration 3, id 4, title 5 and elapsed 6, and a reader has to
        // use the same ids.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // field headers are (size << 16) | field id
        long position = this.position;
        // 524290 is (8 << 16) | 2, an 8-byte long for field 2; 524291 and 524294 follow the same
        // pattern for fields 3 and 6.
        parcel.writeInt(524290);
        parcel.writeLong(position);
        long duration = this.duration;
        parcel.writeInt(524291);
        parcel.writeLong(duration);
        ParcelWriter.writeString(parcel, 4, this.id, false);
        ParcelWriter.writeString(parcel, 5, this.title, false);
        long elapsed = this.elapsed;
        parcel.writeInt(524294);
        parcel.writeLong(elapsed);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
