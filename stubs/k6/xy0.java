// Stand-in for an ad file-session holder.
package k6;

public class xy0 {
    public jy0 b;
}
