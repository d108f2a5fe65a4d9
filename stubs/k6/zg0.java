// Stand-in for an ad controller.
package k6;

public class zg0 {
    public jb0 i;

    public void a() {
    }

    public void b() {
    }
}
