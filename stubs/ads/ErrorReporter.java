// Stand-in for an ad error reporter: reports go nowhere.
package ads;

public class ErrorReporter {
    public void reportError(int code) {
    }
}
