// Stand-in for Play services' remote call: runs against the client and completes the task.
package castinternal;

public interface UploadListener {
    void completeUpload(Object client, Object taskCompletion);
}
