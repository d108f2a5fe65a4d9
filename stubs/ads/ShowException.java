// Stand-in for the ad SDK's failure to show an ad.
package ads;

public class ShowException extends Exception {
    public ShowException(Throwable cause) {
        super(cause);
    }
}
