// Stand-in for the cast library's media options: the expanded controller activity's class name (field 3).
package castmedia;

import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import safeparcel.ParcelReader;
import safeparcel.ParcelableBase;

public final class MediaOptions extends ParcelableBase {
    public static final Parcelable.Creator<MediaOptions> CREATOR = new Parcelable.Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String expandedControllerActivity = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 3) {
                    expandedControllerActivity = ParcelReader.readString(parcel, header);
                } else {
                    // Every field but 3 is skipped and never written back, unlike the cast
                    // library's media options, which also keep the notification options and the
                    // image picker.
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new MediaOptions(expandedControllerActivity);
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };

    public final String expandedControllerActivity;

    public MediaOptions(String expandedControllerActivity) {
        this.expandedControllerActivity = expandedControllerActivity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 3, expandedControllerActivity, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
