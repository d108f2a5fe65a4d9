// Stand-in for the VPN SDK's completion callback: b on success, a on failure; a is the one that ignores both.
package unified.vpn.sdk;

public interface l1_2 {
    l1_2 a = new l1_2() {
        @Override
        public void a(ej fault) {
        }

        @Override
        public void b() {
        }
    };

    void a(ej fault);

    void b();
}
