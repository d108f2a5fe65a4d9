// Stand-in for the ad loader: its executor.
package internal;

import java.util.concurrent.Executor;

public class AdLoaderExecutor {
    public Executor executor;

    public AdLoaderExecutor(Executor executor) {
        this.executor = executor;
    }

    public static void notifyFailure(AdLoaderExecutor loader) {
    }
}
