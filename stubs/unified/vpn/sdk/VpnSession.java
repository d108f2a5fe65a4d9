// Stand-in for the VPN SDK's session, with the map of sessions by name.
package unified.vpn.sdk;

import java.util.HashMap;
import java.util.Map;

public class VpnSession {
    public static final Map<String, VpnSession> sessions = new HashMap<>();
}
