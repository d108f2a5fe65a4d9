// Stand-in for the listener of flags read before initialization.
package ads;

public class FlagsAccessListener {
}
