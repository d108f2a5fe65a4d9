// Stand-in for the host of the ad flag retriever: holds its context.
package ads;

import android.content.Context;

public class FlagRetrieverHost {
    public Context context;
}
