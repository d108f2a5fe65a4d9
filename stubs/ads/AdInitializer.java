// Stand-in for the ad SDK initializer: holds its flag-retriever host.
package ads;

public class AdInitializer {
    public FlagRetrieverHost flagHost;
}
