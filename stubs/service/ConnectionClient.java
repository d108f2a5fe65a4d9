// Stand-in for a service connection client.
package service;

public class ConnectionClient {
    public void fail(int code, String reason) {
    }
}
