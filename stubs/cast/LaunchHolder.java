// Stand-in for the Cast API client holding the target of launch results.
package cast;

public class LaunchHolder {
    public Object target;
}
