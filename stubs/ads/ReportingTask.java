// Stand-in for an ad SDK reporting task: runReport runs the given report, failures go to a logger that keeps them.
package ads;

import java.util.ArrayList;
import java.util.List;

public class ReportingTask {
    public final Object lock = new Object();
    public boolean running;
    public Runnable report = () -> { };
    public final Logger logger = new Logger();

    public static void runReport(ReportingTask task) {
        task.report.run();
    }

    public static class Logger {
        public final List<Exception> logged = new ArrayList<>();

        public void logException(int code, long time, Exception e) {
            logged.add(e);
        }
    }
}
