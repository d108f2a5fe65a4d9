// Stand-in for the cast library's named logger.
package core;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
