// Stand-in for an ad file-input function.
package k6;

public interface lc1 {
    hq1 o(z30 input);
}
