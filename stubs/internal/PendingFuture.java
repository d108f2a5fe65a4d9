// Stand-in for the ad SDK listenable future, on CompletableFuture.
package internal;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class PendingFuture extends CompletableFuture<Object> {
    @Override
    @SuppressWarnings("unchecked")
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) (CompletableFuture<?>) new PendingFuture();
    }

    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((v, t) -> listener.run(), executor);
    }
}
