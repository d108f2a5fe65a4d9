// Stand-in for a call on the remote ad service.
package loader;

import internal.RemoteService;

public interface RemoteCall {
    void invoke(RemoteService service);
}
