// Stand-in for an ad callback interface.
package z4;

public interface f_2 {
    void k(Object value);
}
