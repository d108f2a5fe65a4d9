// Stand-in for Play services' object wrapper: carries one object across the remote interface.
package wrap;

public class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
