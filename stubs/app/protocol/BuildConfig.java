// Stand-in for the library's build flags.
package app.protocol;

public final class BuildConfig {
    public static final boolean SKIP_SHARED_INSTANCES = false;
}
