// Stand-in for an ad SDK task that does nothing.
package ads;

public class IdleTask {
}
