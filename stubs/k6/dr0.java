// Stand-in for an ad task.
package k6;

public class dr0 {
    public void run() {
    }
}
