// Stand-in for a supplier interface.
package s6;

public interface w4_2 {
    Object zza_2();
}
