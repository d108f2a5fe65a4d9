// Stand-in for a used feature: its id.
package app.protocol;

public class x0_2 {
    public int y;

    public x0_2(int id) {
        y = id;
    }
}
