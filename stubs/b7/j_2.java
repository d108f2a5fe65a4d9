// Stand-in for a task completion handle.
package b7;

public class j_2 {
}
