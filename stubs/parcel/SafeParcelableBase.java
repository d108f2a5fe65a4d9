// Stand-in for the ad library's name of the safe-parcel base class (the same base as safeparcel.ParcelableBase).
package parcel;

public abstract class SafeParcelableBase extends safeparcel.ParcelableBase {
}
