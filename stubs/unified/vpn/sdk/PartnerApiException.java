// Stand-in for the VPN SDK's backend API failure, carrying the backend's error content (e.g. "TRAFFIC_EXCEED").
package unified.vpn.sdk;

public class PartnerApiException extends VpnException {
    private final String content;

    public PartnerApiException(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
