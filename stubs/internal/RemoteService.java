// Stand-in for the remote ad service.
package internal;

import dynamic.ObjectHolder;

public class RemoteService {
    public void initialize(ObjectHolder<Object> context, String name, String packageName) {
    }
}
