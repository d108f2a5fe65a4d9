// Stand-in for the cast library's session with a cast device: connection, volume and the pending request.
package app.cast;

import java.util.ArrayList;
import java.util.List;

import cast.UploadData;
import checks.Checks;
import tasks.TaskSource;

public class PlayerSession {
    /** 2 when connected to the device. */
    public int connectionState;
    public int state;
    public double volume;
    public boolean muted;
    public final List<SessionListener> listeners = new ArrayList<>();
    public final Object pendingLock = new Object();
    public TaskSource pendingTask;
    public UploadData uploadData;

    public void ensureReady() {
        Checks.checkState(connectionState == 2, "Not connected to device");
    }

    /** The failure a task gets for a status code. */
    public static Exception errorFor(int code) {
        return new Exception("Status code " + code);
    }
}
