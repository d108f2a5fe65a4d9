// Stand-in for ad data held as bytes.
package k6;

public class bf extends df {
    public final byte[] a;

    public bf(byte[] bytes) {
        a = bytes;
    }
}
