// Stand-in for a mediation chain step: waits on the adapter's load.
package internal;

import java.util.concurrent.CompletionStage;
import java.util.function.Function;

public class AdapterLoadStep implements Function<Object, CompletionStage<Object>> {
    final PendingFuture adapterFuture;

    public AdapterLoadStep(AdLoaderExecutor loader, ResultCallback callback, PendingFuture adapterFuture, int kind) {
        this.adapterFuture = adapterFuture;
    }

    @Override
    public CompletionStage<Object> apply(Object previous) {
        return adapterFuture;
    }
}
