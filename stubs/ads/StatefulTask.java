// Stand-in for an ad SDK task with a state.
package ads;

public class StatefulTask {
    public int state;

    public void updateState(int state) {
        this.state = state;
    }
}
