// Stand-in for a supplier interface (Supplier).
package s6;

public interface Supplier {
    Object get();
}
