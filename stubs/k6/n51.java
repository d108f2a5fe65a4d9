// Stand-in for an ad event.
package k6;

public class n51 {
    public Object target;
}
