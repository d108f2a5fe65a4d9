// Stand-in for the play-services precondition checks.
package checks;

public final class Checks {
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
