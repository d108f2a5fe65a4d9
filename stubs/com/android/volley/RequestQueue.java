// Stand-in for Volley's RequestQueue: the queues, cache, network and dispatchers a caller starts.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike Volley's RequestQueue, this has no add, start or stop, so callers fill the queues and
 * start the dispatchers.
 */
public class RequestQueue {
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final Set<Request<?>> mCurrentRequests = new HashSet<>();
    public final BlockingQueue<Request<?>> mCacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<Request<?>> mNetworkQueue = new LinkedBlockingQueue<>();
    public final DiskBasedCache mCache;
    public final BasicNetwork mNetwork;
    /** Runs responses on the main thread. */
    public final Executor mDelivery = new Handler(Looper.getMainLooper())::post;
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    public CacheDispatcher mCacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        mCache = cache;
        mNetwork = network;
    }

    /** Reports a request event (0 = queued); no listeners are registered, so it only marks the request. */
    public void sendRequestEvent(Request<?> request, int event) {
        request.addMarker("event-" + event);
    }
}
