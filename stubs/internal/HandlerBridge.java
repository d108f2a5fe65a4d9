// Stand-in for the ad SDK handler bridge.
package internal;

import android.os.Handler;

import cast.media.AdapterHolder;

public class HandlerBridge {
    public HandlerBridge(AdapterHolder holder, Handler handler, ChangeListener listener) {
    }
}
