// Stand-in for the library's app-info fetcher: runs lookups (cast.media.DelayedTask kind 2) and keeps the last answer.
package internal;

import android.content.Context;

import java.util.concurrent.Executor;

import cast.media.DelayedTask;

public class AppInfoFetcher {
    public final Context context;
    private final Executor executor;
    public volatile AppInfoResponse lastResult;

    public AppInfoFetcher(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /** Runs lookup number attempt, on the executor when inBackground, else on this thread. */
    public void scheduleFetch(int attempt, boolean inBackground) {
        DelayedTask task = new DelayedTask(this, attempt, 2);
        if (inBackground) {
            executor.execute(task);
        } else {
            task.run();
        }
    }
}
