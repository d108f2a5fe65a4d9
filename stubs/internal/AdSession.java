// Stand-in for an ad session bound to its targeting and response.
package internal;

public class AdSession {
    public void bind(TargetingInfo targeting, ResponseInfo response) {
    }
}
