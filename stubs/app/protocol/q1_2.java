// Stand-in for the feature-usage upload packet: holds the usage message.
package app.protocol;

public class q1_2 extends g1_2 {
    public static s4_2 k() {
        return new s4_2(new q1_2());
    }

    public static void s(q1_2 packet, a1_2 usage) {
        packet.a = usage;
    }
}
