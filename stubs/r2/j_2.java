// Stand-in for the VPN SDK's task: runs its work on the executor it is given, then continuations on theirs.
package r2;

import java.util.concurrent.Executor;

public class j_2 {
    public static j_2 a(Runnable work, Executor executor) {
        executor.execute(work);
        return new j_2();
    }

    public void e(Runnable next, Executor executor, Object cancellation) {
        executor.execute(next);
    }
}
