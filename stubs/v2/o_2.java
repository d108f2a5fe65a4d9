// Stand-in for Volley's RequestQueue: the queues, cache, network and dispatchers a caller starts.
package v2;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<n<?>> b = new HashSet<>();
    public final BlockingQueue<n<?>> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<n<?>> d = new LinkedBlockingQueue<>();
    public final w2.c_2 e;
    public final w2.a_2 f;
    /** Runs responses on the main thread. */
    public final Executor g = new Handler(Looper.getMainLooper())::post;
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public o_2(w2.c_2 cache, w2.a_2 network) {
        e = cache;
        f = network;
    }

    /** Reports a request event (0 = queued); no listeners are registered, so it only marks the request. */
    public void a(n<?> request, int event) {
        request.b("event-" + event);
    }
}
