// Stand-in for an ad file input: its two names.
package k6;

public class z30 {
    public String F;
    public String H;
}
