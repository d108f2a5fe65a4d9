// Stand-in for a failed ad future.
package k6;

public class bq1 extends hq1 {
    public final ry0 a;

    public bq1(ry0 error) {
        a = error;
    }
}
