// Stand-in for the ad SDK init task: its tracker and a status listener that keeps what it is told.
package ads;

import java.util.ArrayList;
import java.util.List;

public class InitTask {
    public final InitEventTracker eventTracker = new InitEventTracker();
    public boolean initialized;
    public final StatusListener statusListener = new StatusListener();

    public static class StatusListener {
        public final List<Object> events = new ArrayList<>();

        public void dispatch(Object event) {
            events.add(event);
        }
    }
}
