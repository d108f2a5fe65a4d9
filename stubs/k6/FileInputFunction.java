// Stand-in for an ad file-input function.
package k6;

public interface FileInputFunction {
    AdFuture apply(z30 input);
}
