// Stand-in for an ad error listener: told the error code.
package k6;

public class AdErrorListener {
    public void onAdError(Object code) {
    }
}
