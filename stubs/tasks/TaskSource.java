// Stand-in for the play-services task completion source: its task gets a result or an exception.
package tasks;

public final class TaskSource {
    public final Task task = new Task();

    public static final class Task {
        public boolean complete;
        public Object result;
        public Exception exception;

        public void setResult(Object result) {
            // Repeat completions overwrite here; Play services throws instead.
            this.result = result;
            this.complete = true;
        }

        public void setException(Exception exception) {
            this.exception = exception;
            this.complete = true;
        }
    }
}
