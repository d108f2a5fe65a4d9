// Stand-in for a pending ad SDK task.
package adsupport;

public class PendingTask {
    public void execute() {
    }
}
