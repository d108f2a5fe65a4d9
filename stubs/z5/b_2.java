// Stand-in for a service client: holds its service proxy.
package z5;

public class b_2 {
    public Object service;

    public Object w() {
        return service;
    }
}
