/*
 * Checks AdapterHolder.onSuccess over an AdapterList of futures. An empty list fails the result
 * with ErrorCodeException code 3. When the first future has failed and the second holds "ad", the
 * result is set to "ad" with no failure.
 */
package cast.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads.ErrorCodeException;
import ads.SettableResult;
import internal.AdLoaderExecutor;
import internal.AdapterList;
import internal.PendingFuture;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class MediationChainTest {
    /**
     * Runnable::run executes each task at once on the calling thread, so results are set before
     * the asserts run.
     */
    private final AdLoaderExecutor loader = new AdLoaderExecutor(Runnable::run);

    @Test
    public void emptyListReportsCode3AndAFailingAdapterDoesNotStopTheNext() {
        AdapterList adapters = new AdapterList();
        adapters.futures = new ArrayList<>();
        SettableResult empty = new SettableResult();
        new AdapterHolder(loader, empty, 6).onSuccess(adapters);
        assertEquals(3, ((ErrorCodeException) empty.failure).code);

        PendingFuture failing = new PendingFuture();
        failing.completeExceptionally(new IllegalStateException("no fill"));
        PendingFuture loaded = new PendingFuture();
        loaded.complete("ad");
        // The failing future comes first, so reaching "ad" shows one adapter's failure does not
        // end the chain.
        adapters.futures = Arrays.asList(failing, loaded);
        SettableResult result = new SettableResult();
        new AdapterHolder(loader, result, 6).onSuccess(adapters);
        assertEquals("ad", result.value);
        assertNull(result.failure);
    }
}
