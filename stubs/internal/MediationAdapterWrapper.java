// Stand-in for a wrapped mediation adapter.
package internal;

public class MediationAdapterWrapper {
    public Object adapter;
}
