/*
 * Fills its parameter map once in the constructor, and getParams returns that map. Response bytes
 * become a JSONObject in parseNetworkResponse and go on to AppDataResponseListener.onResponse,
 * while errors go to AppDataErrorListener.onErrorResponse.
 */
package splash;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** POSTs the launch id, the key and the package name to the settings address; the answer is a JSON object. */
public class AppDataRequest extends Request<JSONObject> {
    private final AppDataResponseListener responseListener;
    private final AppDataErrorListener errorListener;
    /**
     * Holds the fields "id", "key" and "package"; the id goes in as decimal text, e.g. 7 becomes
     * "7".
     */
    private final Map<String, String> params = new HashMap<>();

    public AppDataRequest(Context context, int method, String url, AppDataResponseListener responseListener,
                          AppDataErrorListener errorListener, Context app, int id, String key) {
        super(method, url);
        this.responseListener = responseListener;
        this.errorListener = errorListener;
        params.put("id", String.valueOf(id));
        params.put("key", key);
        params.put("package", app.getPackageName());
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    protected JSONObject parseNetworkResponse(byte[] data) throws Exception {
        // Decodes as UTF-8 whatever charset the reply names; text that isn't a JSON object makes
        // the constructor throw JSONException.
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }

    @Override
    protected void deliverResponse(JSONObject settings) {
        responseListener.onResponse(settings);
    }

    @Override
    protected void deliverError(Exception error) {
        errorListener.onErrorResponse(error);
    }
}
