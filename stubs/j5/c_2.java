// Stand-in for an empty request parcelable.
package j5;

import android.os.Parcel;

public class c_2 {
    public c_2(Object a, Object b) {
    }

    public void writeToParcel(Parcel out, int flags) {
    }
}
