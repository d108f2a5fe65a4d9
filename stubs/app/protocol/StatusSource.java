// Stand-in for a library status interface: a header, a count and a ready flag.
package app.protocol;

public interface StatusSource {
    StatusHeader getHeader();

    int getCount();

    boolean isReady();
}
