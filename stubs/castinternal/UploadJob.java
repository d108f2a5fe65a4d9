// Stand-in for the Cast client: its remote service interface.
package castinternal;

public class UploadJob {
    private final RemoteInterface service;

    public UploadJob(RemoteInterface service) {
        this.service = service;
    }

    public RemoteInterface getWrapper() {
        return service;
    }
}
