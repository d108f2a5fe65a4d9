// Stand-in for the ad init event tracker: queued events and a sink that keeps what it is sent.
package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitEventTracker {
    public final List<Map<String, String>> pendingEvents = new ArrayList<>();
    public boolean reported;
    public final Sink sink = new Sink();

    public Map<String, String> createEventParams() {
        return new HashMap<>();
    }

    public static class Sink {
        public final List<Map<String, String>> sent = new ArrayList<>();

        public void send(Map<String, String> event) {
            sent.add(event);
        }
    }
}
