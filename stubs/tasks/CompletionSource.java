// Stand-in for a task completion source: only the first completion is kept.
package tasks;

public class CompletionSource {
    public Exception exception;

    public boolean trySetException(Exception e) {
        if (exception != null) {
            return false;
        }
        exception = e;
        return true;
    }
}
