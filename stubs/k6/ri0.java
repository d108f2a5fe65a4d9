// Stand-in for an ad data supplier.
package k6;

public interface ri0 {
    df zza_4();
}
