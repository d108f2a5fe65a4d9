// Stand-in for an ad file-session task.
package k6;

public class j80 {
    public j80(jy0 session, int kind) {
    }
}
