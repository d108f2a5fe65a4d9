// Stand-in for the ad SDK future helpers.
package internal;

import java.util.concurrent.Executor;

public class FutureUtil {
    public static PendingFuture immediate(Object value) {
        PendingFuture future = new PendingFuture();
        future.complete(value);
        return future;
    }

    public static PendingFuture catching(PendingFuture future, Class<Throwable> type, FailureFallback fallback, Executor executor) {
        return (PendingFuture) future.exceptionallyAsync(fallback, executor);
    }

    public static PendingFuture transform(PendingFuture future, AdapterLoadStep step, Executor executor) {
        return (PendingFuture) future.thenComposeAsync(step, executor);
    }
}
