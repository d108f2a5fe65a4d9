// Stand-in for a library type only named here (no members used).
package listener;

public class ListenerBase {
}
