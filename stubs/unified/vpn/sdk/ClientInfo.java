// Stand-in for the VPN SDK's ClientInfo, the backend config (hosts and carrier id), and its builder.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class ClientInfo {
    public final List<String> hosts;
    public final String carrierId;

    ClientInfo(Builder builder) {
        hosts = builder.b;
        carrierId = builder.a;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /** a the carrier id, b the backend hosts. */
        public String a;
        public final List<String> b = new ArrayList<>();

        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
