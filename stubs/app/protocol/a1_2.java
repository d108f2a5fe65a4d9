// Stand-in for the feature-usage message: holds the features and the report.
package app.protocol;

import java.util.ArrayList;

public class a1_2 extends g1_2 {
    public static s4_2 i() {
        return new s4_2(new a1_2());
    }

    public static void m(a1_2 message, ArrayList features) {
        message.a = features;
    }

    public static void l(a1_2 message, g1_2 report) {
        message.b = report;
    }
}
