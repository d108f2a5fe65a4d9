// Stand-in for the Cast session-store request: the task its caller waits on.
package castinternal;

import tasks.TaskCompletion;

public class StoreHolder {
    public final TaskCompletion taskCompletion = new TaskCompletion();
}
