// Stand-in for an ad fetcher.
package k6;

public class AdFetcher {
}
