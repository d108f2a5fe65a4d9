// Stand-in for the cast library's receiver launch options: relaunch flag (2) and language (3).
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import db.ParcelWriter;
import safeparcel.ParcelReader;
import safeparcel.ParcelableBase;

public final class LaunchOptions extends ParcelableBase {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new Parcelable.Creator<LaunchOptions>() {
        @Override
        public LaunchOptions createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            boolean relaunchIfRunning = false;
            String language = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: relaunchIfRunning = ParcelReader.readBoolean(parcel, header); break;
                    case 3: language = ParcelReader.readString(parcel, header); break;
                    // Fields past 3 of the library's LaunchOptions, such as Android receiver
                    // compatibility, are skipped and lost here.
                    default: ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new LaunchOptions(relaunchIfRunning, language);
        }

        @Override
        public LaunchOptions[] newArray(int size) {
            return new LaunchOptions[size];
        }
    };

    public final boolean relaunchIfRunning;
    public final String language;

    public LaunchOptions(boolean relaunchIfRunning, String language) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 2, relaunchIfRunning);
        ParcelWriter.writeString(parcel, 3, language, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
