// Stand-in for an ad future: its listener list and signal.
package k6;

public class z70 {
    public z70 y;

    public void b(j80 task, iq1 executor) {
    }

    public void c(e4_2 signal) {
    }
}
