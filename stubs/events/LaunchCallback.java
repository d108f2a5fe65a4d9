// Stand-in for the Cast launch result callback.
package events;

import tasks.LaunchResult;

public interface LaunchCallback {
    void onLaunch(LaunchResult result);
}
