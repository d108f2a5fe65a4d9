// Stand-in for the ad video listener base type.
package ads;

public class VideoListener {
}
