// Stand-in for the VPN SDK's routing rules; Rule is one rule (a name, its options and its domains).
package unified.vpn.sdk;

import java.util.List;
import java.util.Map;

public class RoutingRules {
    public static class Rule {
        public final String name;
        public final Map<String, Object> options;
        public final List<String> domains;

        public Rule(String name, Map<String, Object> options, List<String> domains) {
            this.name = name;
            this.options = options;
            this.domains = domains;
        }
    }
}
