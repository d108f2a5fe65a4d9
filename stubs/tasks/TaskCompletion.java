// Stand-in for Play services' TaskCompletionSource: owns a task that is completed once, with a result or a failure.
package tasks;

public class TaskCompletion {
    public final Task source = new Task();

    public static class Task {
        public boolean complete;
        public Object result;
        public Exception exception;

        public synchronized void setResult(Object result) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }

        public synchronized void setException(Exception exception) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
    }
}
