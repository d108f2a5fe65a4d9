// Stand-in for Guava's ImmutableMap (only named here).
package app.protocol;

public class ImmutableMap {
}
