// Stand-in for an ad fetch callback.
package k6;

public interface jr {
}
