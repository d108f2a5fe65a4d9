// Stand-in for the analytics connector's event listener.
package apiinternal;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String name, Bundle params);
}
