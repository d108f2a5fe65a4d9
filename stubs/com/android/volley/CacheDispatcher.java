// Stand-in for Volley's CacheDispatcher: serves fresh cached responses, passes misses to the network queue.
package com.android.volley;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class CacheDispatcher extends Thread {
    public volatile boolean mQuit;
    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final DiskBasedCache cache;
    private final Executor delivery;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, DiskBasedCache cache, Executor delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (mQuit) return;
                continue;
            }
            // Unlike Volley's CacheDispatcher, this skips the cancellation check, the merging of
            // duplicate requests and the refresh of soft-expired entries.
            byte[] data = cache.get(request.url);
            if (data == null) {
                request.addMarker("cache-miss");
                networkQueue.add(request);
            } else {
                request.addMarker("cache-hit");
                request.deliver(delivery, data);
            }
        }
    }
}
