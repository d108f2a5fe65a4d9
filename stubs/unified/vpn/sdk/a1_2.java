// Stand-in for the VPN SDK's backend config (hosts and carrier id) and its builder.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class a1_2 {
    public final List<String> hosts;
    public final String carrierId;

    a1_2(b_2 builder) {
        hosts = builder.b;
        carrierId = builder.a;
    }

    public static b_2 d() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public final List<String> b = new ArrayList<>();

        public a1_2 a() {
            return new a1_2(this);
        }
    }
}
