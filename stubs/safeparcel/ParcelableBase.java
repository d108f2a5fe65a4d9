// Stand-in for the safe-parcel base class of the cast library: a Parcelable without file descriptors.
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
