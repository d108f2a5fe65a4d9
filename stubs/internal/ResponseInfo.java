// Stand-in for ad response info.
package internal;

public class ResponseInfo {
}
