// Stand-in for the VPN SDK's start config and its builder (fields as the splash sets them).
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class pf {
    public final b_2 settings;

    pf(b_2 settings) {
        this.settings = settings;
    }

    public static class b_2 {
        /** b bypass rules, d session name, e location, i primary transport, o fallback transports. */
        public final List<dh.c_2> b = new ArrayList<>();
        public String d, e, i;
        public final List<String> o = new ArrayList<>();

        public pf a() {
            return new pf(this);
        }
    }
}
