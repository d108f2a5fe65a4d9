// Stand-in for the analytics connector: keeps each event's params with its origin ("_o") and name ("_n").
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsBridge {
    public final List<Bundle> events = new ArrayList<>();

    public void handleEvent(String origin, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_o", origin);
        event.putString("_n", name);
        events.add(event);
    }
}
