// Stand-in for the mediation adapter list: each adapter's load future.
package internal;

import java.util.List;

public class AdapterList {
    public List futures;
}
