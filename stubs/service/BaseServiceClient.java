// Stand-in for a service client: holds its service proxy.
package service;

public class BaseServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
