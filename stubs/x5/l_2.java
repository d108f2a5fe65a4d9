// Stand-in for an ad callback interface.
package x5;

public interface l_2 {
    k6.zo zza();
}
