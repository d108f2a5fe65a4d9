// Stand-in for an ad flag: answers the value it was given.
package k6;

public class AdFlag {
    public static final AdFlag USE_PRIMARY_NAME = new AdFlag();
    public boolean value;

    public Boolean get() {
        return value;
    }
}
