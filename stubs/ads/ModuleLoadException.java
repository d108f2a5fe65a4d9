// Stand-in for the ad SDK module load failure.
package ads;

public class ModuleLoadException extends Exception {
    public ModuleLoadException(Exception cause) {
        super(cause);
    }
}
