// Stand-in for an ad data supplier.
package k6;

public interface AdDataSupplier {
    df getAdData();
}
