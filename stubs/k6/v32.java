// Stand-in for an ad value holder.
package k6;

public class v32 {
    public Object value;
}
