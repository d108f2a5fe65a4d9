// Stand-in for the app foreground watcher: lock, flags and listeners.
package k6;

import java.util.ArrayList;
import java.util.List;

public class AppForegroundWatcher {
    public final Object A = new Object();
    public boolean B;
    public boolean C;
    public final List<AppStateListener> D = new ArrayList<>();
}
