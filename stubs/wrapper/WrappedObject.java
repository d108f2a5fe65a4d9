// Stand-in for a library type only named here (no members used).
package wrapper;

public class WrappedObject {
}
