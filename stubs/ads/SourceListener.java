// Stand-in for the player's media source listener.
package ads;

public interface SourceListener {
    void onSourceInfoRefreshed(FixedDurationTimeline timeline, Object manifest);
}
