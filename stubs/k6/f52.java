// Stand-in for an ad task.
package k6;

public class f52 {
    public void run() {
    }
}
