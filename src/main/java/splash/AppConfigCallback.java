package splash;

import org.json.JSONObject;

/** What the splash does with the answer of its settings request. */
public interface AppConfigCallback {
    void onContinue();

    void onUpdate(String url);

    void onRedirect(String url);

    /**
     * This is called by the retry button once the device is online again.
     */
    void onReload();

    void onGetExtraData(JSONObject settings);
}
