// Stand-in for a remote call on a service client.
package k6;

public interface c31 {
    void m(Object client, Object completion);
}
