// Stand-in for a registry value.
package state;

public class StateValue {
}
