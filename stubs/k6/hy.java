// Stand-in for an ad task.
package k6;

public class hy {
    public void run() {
    }
}
