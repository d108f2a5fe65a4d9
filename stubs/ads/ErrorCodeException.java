// Stand-in for the ad SDK exception carrying an error code.
package ads;

public class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }
}
