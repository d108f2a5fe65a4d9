// Stand-in for the ad SDK's holder of a mediation adapter.
package ads;

public class AdapterHolder {
    public MediationAdapter adapter;
}
