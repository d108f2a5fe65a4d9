// Stand-in for the Cast application launch result.
package tasks;

public class LaunchResult {
}
