// Stand-in for the ad SDK's show callback.
package ads;

public interface ShowCallback {
}
