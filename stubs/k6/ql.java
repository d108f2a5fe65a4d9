// Stand-in for an ad error: code and text.
package k6;

public class ql {
    public Object y;
    public String z;
}
