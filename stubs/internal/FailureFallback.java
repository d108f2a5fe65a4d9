// Stand-in for the mediation failure fallback: a failed step yields no ad and the chain goes on.
package internal;

import java.util.function.Function;

public class FailureFallback implements Function<Throwable, Object> {
    public FailureFallback(ResultCallback callback, int kind) {
    }

    @Override
    public Object apply(Throwable th) {
        return null;
    }
}
