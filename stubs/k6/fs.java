// Stand-in for an ad flag: answers the value it was given.
package k6;

public class fs {
    public static final fs c = new fs();
    public boolean v;

    public Boolean e() {
        return v;
    }
}
