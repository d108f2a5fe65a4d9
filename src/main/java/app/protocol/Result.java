/*
 * Pairs a success flag with an optional cause; SUCCESS and FAILURE are shared instances with no
 * cause, built in the static block.
 */
package app.protocol;

public final class Result {
    /**
     * Readers must null-check these.
     */
    public static Result FAILURE;
    public static Result SUCCESS;
    public final boolean success;
    public final Throwable cause;

    static {
        // Shared instances are left null when the flag is set.
        if (BuildConfig.SKIP_SHARED_INSTANCES) {
            FAILURE = null;
            SUCCESS = null;
        } else {
            FAILURE = new Result(false, null);
            SUCCESS = new Result(true, null);
        }
    }

    public Result(boolean success, Throwable cause) {
        this.success = success;
        this.cause = cause;
    }
}
