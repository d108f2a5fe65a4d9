// Stand-in for an ad future.
package k6;

public class hq1 extends z70 {
}
