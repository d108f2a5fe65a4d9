// Stand-in for the VPN SDK's result callback: k gets the result, f the fault.
package unified.vpn.sdk;

public interface x_2 {
    void k(Object result);

    void f(ej fault);
}
