// Stand-in for the play-services API's remote call: runs against the connected client and completes a task.
package api;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
