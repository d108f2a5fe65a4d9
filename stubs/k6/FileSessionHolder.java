// Stand-in for an ad file-session holder.
package k6;

public class FileSessionHolder {
    public FileSession session;
}
