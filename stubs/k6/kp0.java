// Stand-in for an ad event listener.
package k6;

public class kp0 {
    public kp0 M() {
        return this;
    }

    public kp0 O() {
        return this;
    }

    public kp0 S() {
        return this;
    }

    public void J0(Object event) {
    }

    public void zza() {
    }
}
