// Stand-in for Volley's CacheDispatcher: serves fresh cached responses, passes misses to the network queue.
package v2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class d_2 extends Thread {
    public volatile boolean C;
    private final BlockingQueue<n<?>> cacheQueue;
    private final BlockingQueue<n<?>> networkQueue;
    private final w2.c_2 cache;
    private final Executor delivery;

    public d_2(BlockingQueue<n<?>> cacheQueue, BlockingQueue<n<?>> networkQueue, w2.c_2 cache, Executor delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (C) return;
                continue;
            }
            byte[] data = cache.a(request.url);
            if (data == null) {
                request.b("cache-miss");
                networkQueue.add(request);
            } else {
                request.b("cache-hit");
                request.deliver(delivery, data);
            }
        }
    }
}
