// Stand-in for an ad task.
package k6;

public class kd1 {
    public void run() {
    }
}
