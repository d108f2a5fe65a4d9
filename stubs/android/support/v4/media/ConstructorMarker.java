// Stand-in for a support-library class used only as a marker type that tells two constructors apart.
package android.support.v4.media;

public class ConstructorMarker {
}
