// Stand-in for an ad web view: its player.
package k6;

public class k80 {
    public l80 N;
}
