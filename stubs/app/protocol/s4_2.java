// Stand-in for a protobuf message builder: holds the message it builds.
package app.protocol;

public class s4_2 {
    public boolean A;
    public g1_2 z;

    public s4_2(g1_2 message) {
        z = message;
    }

    @SuppressWarnings("unchecked")
    public <T> T c() {
        return (T) z;
    }

    public void e() {
    }
}
