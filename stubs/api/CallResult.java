// Stand-in for Play services' Result: the outcome of an API call, carrying its Status.
package api;

import com.google.android.gms.common.api.Status;

public interface CallResult {
    Status getStatus();
}
