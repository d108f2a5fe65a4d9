// Stand-in for an ad future.
package k6;

public class AdFuture extends ListenableAdFuture {
}
