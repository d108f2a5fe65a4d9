// Stand-in for the measurement service's event job: records one event with the service that owns the callback.
package measurement;

import android.os.Bundle;

import cast.CallbackAdapter;

public class EventTask implements Runnable {
    private final CallbackAdapter callback;
    public final String appId;
    public final String name;
    public final Bundle params;

    public EventTask(CallbackAdapter callback, String appId, String name, Bundle params) {
        this.callback = callback;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((MeasurementService) callback.target).events.add(this);
    }
}
