// Stand-in for an ad task.
package k6;

public class ke0 {
    public ke0(dm value, int kind) {
    }
}
