// Stand-in for the VPN SDK's Task: runs its work on the executor it is given, then continuations on theirs.
package unified.vpn.sdk;

import java.util.concurrent.Executor;

public class Task {
    public static Task call(Runnable work, Executor executor) {
        executor.execute(work);
        return new Task();
    }

    public void continueWith(Runnable next, Executor executor, Object cancellation) {
        executor.execute(next);
    }
}
