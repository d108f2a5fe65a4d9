// Stand-in for the ad SDK's showable ad.
package ads;

import android.content.Context;

public interface Showable {
    void show(boolean immersive, Context context, ShowCallback callback) throws ShowException;
}
