// Stand-in for the cast library's notification action: its action name and icon resource.
package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationActionInfo implements Parcelable {
    public static final Parcelable.Creator<NotificationActionInfo> CREATOR = new Parcelable.Creator<NotificationActionInfo>() {
        @Override
        public NotificationActionInfo createFromParcel(Parcel parcel) {
            return new NotificationActionInfo(parcel.readString(), parcel.readInt());
        }

        @Override
        public NotificationActionInfo[] newArray(int size) {
            return new NotificationActionInfo[size];
        }
    };

    public final String action;
    public final int iconResId;

    public NotificationActionInfo(String action, int iconResId) {
        this.action = action;
        this.iconResId = iconResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes plain values with no safe-parcel header and no content description, unlike the
        // cast library's notification action.
        parcel.writeString(action);
        parcel.writeInt(iconResId);
    }
}
