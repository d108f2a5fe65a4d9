// Stand-in for ad targeting info.
package internal;

public class TargetingInfo {
}
