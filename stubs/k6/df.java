// Stand-in for ad data.
package k6;

public class df {
}
