// Stand-in for a scheduled ad SDK action.
package ads;

public class ScheduledAction {
    public void execute() {
    }
}
