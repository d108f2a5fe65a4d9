// Stand-in for an ad file-session task.
package k6;

public class j80 {
    public j80(FileSession session, int kind) {
    }
}
