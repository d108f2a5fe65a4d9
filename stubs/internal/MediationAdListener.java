// Stand-in for the mediation ad listener: failures go nowhere.
package internal;

public class MediationAdListener {
    public void onAdFailedToLoadWithError(Object info) {
    }

    public void onAdFailedToLoadWithMessage(int code, String message) {
    }

    public void onAdFailedToLoad(int code) {
    }
}
