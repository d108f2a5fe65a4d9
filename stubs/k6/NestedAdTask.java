// Stand-in for an ad task reaching a nested one.
package k6;

public class NestedAdTask {
    public NestedAdTask parent;
    public NestedAdTask child;
    public NestedAdTask nested;

    public void run() {
    }
}
