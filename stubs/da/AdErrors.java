// Stand-in for ad error mapping.
package da;

import k6.AdError;

public class AdErrors {
    public static final Object ERROR_EVENT = new Object();

    public static AdError fromThrowable(Throwable th) {
        return new AdError();
    }
}
