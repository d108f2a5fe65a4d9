// Stand-in for the ad SDK's interstitial settings: the ad config whose version picks the show call.
package ads;

public class AdSettings {
    public Config config;

    public static class Config {
        public int version;
    }
}
