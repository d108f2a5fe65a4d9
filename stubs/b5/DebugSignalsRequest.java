// Stand-in for the debug-signals request: context, ids and the link value.
package b5;

import android.content.Context;

public class DebugSignalsRequest {
    public Context a;
    public String d;
    public String e;
    public CharSequence f;
}
