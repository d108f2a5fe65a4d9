// Stand-in for an ad executor.
package k6;

public class iq1 {
}
