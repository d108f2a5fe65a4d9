// Stand-in for the Cast session state sent to the receiver: an opaque bundle of values.
package cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class UploadData implements Parcelable {
    public final Bundle values = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
