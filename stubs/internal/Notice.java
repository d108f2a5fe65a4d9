// Stand-in for an ad SDK notice.
package internal;

public class Notice {
}
