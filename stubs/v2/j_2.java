// Stand-in for Volley's NetworkDispatcher: performs queued requests over HTTP and delivers the outcome.
package v2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class j_2 extends Thread {
    public volatile boolean C;
    private final BlockingQueue<n<?>> queue;
    private final w2.a_2 network;
    private final w2.c_2 cache;
    private final Executor delivery;

    public j_2(BlockingQueue<n<?>> queue, w2.a_2 network, w2.c_2 cache, Executor delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (C) return;
                continue;
            }
            request.b("network-queue-take");
            try {
                w2.a_2.Response response = network.a(request);
                if (request.G && response.maxAgeMs > 0) cache.a(request.url, response.data, response.maxAgeMs);
                request.deliver(delivery, response.data);
            } catch (Exception e) {
                request.fail(delivery, e);
            }
        }
    }
}
