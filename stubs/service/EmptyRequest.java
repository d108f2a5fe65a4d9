// Stand-in for an empty request parcelable.
package service;

import android.os.Parcel;

public class EmptyRequest {
    public EmptyRequest(Object a, Object b) {
    }

    public void writeToParcel(Parcel out, int flags) {
    }
}
