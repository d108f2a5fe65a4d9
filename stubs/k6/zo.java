// Stand-in for an ad value.
package k6;

public class zo {
}
