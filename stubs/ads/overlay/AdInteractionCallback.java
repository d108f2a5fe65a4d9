// Stand-in for the ad library's ad interaction callback, carried by AdParcel.
package ads.overlay;

public interface AdInteractionCallback {
}
