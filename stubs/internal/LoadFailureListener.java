// Stand-in for the mediation load failure listener.
package internal;

import mediation.LoadError;

public interface LoadFailureListener {
    void onLoadFailed(LoadError error);
}
