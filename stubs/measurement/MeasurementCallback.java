// Stand-in for the measurement service's event logger interface.
package measurement;

import android.os.Bundle;

public interface MeasurementCallback {
    void logEvent(String appId, String name, Bundle params);
}
