// Stand-in for an ad event listener.
package k6;

public class xu0 {
    public xu0 c;
    public xu0 m;

    public void J0(Object event) {
    }
}
