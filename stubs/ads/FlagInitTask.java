// Stand-in for the ad flags init task: holds the context to initialize with.
package ads;

import android.content.Context;

public class FlagInitTask {
    public Context context;
}
