// Stand-in for an ad future: its listener list and signal.
package k6;

public class ListenableAdFuture {
    public ListenableAdFuture listeners;

    public void addListener(j80 task, iq1 executor) {
    }

    public void complete(e4_2 signal) {
    }
}
