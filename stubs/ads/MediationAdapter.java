// Stand-in for the ad SDK's mediation adapter: immersive flag plus the delegate that shows the ad.
package ads;

import wrap.Wrapper;

public class MediationAdapter {
    public Delegate delegate;
    public boolean immersive;

    public void setImmersiveMode(boolean immersive) {
        this.immersive = immersive;
    }

    public interface Delegate {
        void show() throws Exception;

        void showWith(Wrapper<Object> context) throws Exception;
    }
}
