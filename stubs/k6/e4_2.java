// Stand-in for an ad signal.
package k6;

public class e4_2 {
}
