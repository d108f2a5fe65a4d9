// Stand-in for an ad player.
package k6;

public class AdPlayer {
}
