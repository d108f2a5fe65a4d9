// Stand-in for an ad file session: future, lock, state and name.
package k6;

public class FileSession {
    public AdFuture a;
    public final Object b = new Object();
    public boolean c;
    public FileSession f;
    public String g;
    public int h;

    public void n() {
    }
}
