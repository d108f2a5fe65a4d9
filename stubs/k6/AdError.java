// Stand-in for an ad error: code and text.
package k6;

public class AdError {
    public Object code;
    public String message;
}
