// Stand-in for the VPN SDK's VpnState enum (ordinals as the splash reads them: 1 connected, 2 disconnected, 4-6 connecting).
package unified.vpn.sdk;

public enum VpnState {
    IDLE, CONNECTED, DISCONNECTED, ERROR, CONNECTING_VPN, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS
}
