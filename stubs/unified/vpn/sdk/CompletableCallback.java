// Stand-in for the VPN SDK's CompletableCallback: complete on success, error on failure; EMPTY is the one that ignores both.
package unified.vpn.sdk;

public interface CompletableCallback {
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void error(VpnException fault) {
        }

        @Override
        public void complete() {
        }
    };

    void error(VpnException fault);

    void complete();
}
