// Stand-in for an ad callback interface that hands out the web view delegate's value.
package x5;

public interface WebViewValueSource {
    k6.zo getWebViewValue();
}
