// Stand-in for the measurement service's logger: levelled logs, of which the error level is used.
package measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LogSink {
    public final Level error = new Level(Log.ERROR);

    public LogSink getLogs() {
        return this;
    }

    public static class Level {
        private final int priority;
        public final List<String> lines = new ArrayList<>();

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object arg) {
            String line = message + ", " + arg;
            lines.add(line);
            Log.println(priority, "Measurement", line);
        }
    }
}
