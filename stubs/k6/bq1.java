// Stand-in for a failed ad future.
package k6;

public class bq1 extends AdFuture {
    public final ry0 error;

    public bq1(ry0 error) {
        this.error = error;
    }
}
