// Stand-in for the VPN SDK's SessionConfig and its builder (fields as the splash sets them).
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final Builder settings;

    SessionConfig(Builder settings) {
        this.settings = settings;
    }

    public static class Builder {
        public final List<RoutingRules.Rule> bypassRules = new ArrayList<>();
        public String reason, virtualLocation, transport;
        public final List<String> fallbackTransports = new ArrayList<>();

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
