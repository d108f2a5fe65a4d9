// Stand-in for the player's loader release callback.
package ads;

public interface ReleaseCallback {
}
