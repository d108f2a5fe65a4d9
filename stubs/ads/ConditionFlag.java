// Stand-in for the player's condition variable: whether loading may go on.
package ads;

public class ConditionFlag {
    public boolean open = true;
}
