// Stand-in for ad data held as bytes.
package k6;

public class bf extends df {
    public final byte[] bytes;

    public bf(byte[] bytes) {
        this.bytes = bytes;
    }
}
