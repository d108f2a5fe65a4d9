// Stand-in for an ad SDK change listener.
package internal;

public class ChangeListener {
}
