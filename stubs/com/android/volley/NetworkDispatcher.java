// Stand-in for Volley's NetworkDispatcher: performs queued requests over HTTP and delivers the outcome.
package com.android.volley;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class NetworkDispatcher extends Thread {
    public volatile boolean mQuit;
    private final BlockingQueue<Request<?>> queue;
    private final BasicNetwork network;
    private final DiskBasedCache cache;
    private final Executor delivery;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, BasicNetwork network, DiskBasedCache cache, Executor delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (mQuit) return;
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                // Unlike Volley, there are no retries, no cancellation check and no handling of
                // 304 Not Modified, so any failure goes straight to deliverError.
                BasicNetwork.Response response = network.performRequest(request);
                if (request.mShouldCache && response.maxAgeMs > 0) cache.put(request.url, response.data, response.maxAgeMs);
                request.deliver(delivery, response.data);
            } catch (Exception e) {
                request.fail(delivery, e);
            }
        }
    }
}
