/*
 * Sets AdHelper fields by reflection, so a key changes a field only if it names a public field of
 * type String, int or String[]. Other keys and other field types are skipped without error. All
 * storing happens before any routing, so the callback runs once the new values are in place. A
 * JSON or reflection error stops the method before any callback.
 */
package splash;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.pesonal.adsdk.AdHelper;
import com.zenbetor.streamingyug.ymymym_FSplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;

/**
 * Stores the settings and routes. A key naming an AdHelper field sets that field ("adPrefs" is an object whose
 * entries go into AdHelper.adPrefs); "need_internet" goes to the splash's prefs. Then a "versionCode" above the
 * app's leads to onUpdate("updateUrl"), a non-empty "redirectUrl" to onRedirect, else onGetExtraData and onContinue.
 */
public class AppDataResponseListener {
    private final SharedPreferences.Editor editor;
    private final AppConfigCallback callback;
    private final int versionNumber;

    public AppDataResponseListener(ymymym_FSplashActivity activity, SharedPreferences.Editor editor, TextView retryButton,
                                   ymymym_FSplashActivity splash, AppConfigCallback callback, int versionNumber) {
        this.editor = editor;
        this.callback = callback;
        this.versionNumber = versionNumber;
    }

    public void onResponse(JSONObject settings) {
        try {
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Field field;
                try {
                    // If "adPrefs" is such a field, its type matches none of the three branches,
                    // so it is left to the block below.
                    field = AdHelper.class.getField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (field.getType() == String.class) {
                    field.set(null, settings.getString(key));
                } else if (field.getType() == int.class) {
                    field.setInt(null, settings.getInt(key));
                } else if (field.getType() == String[].class) {
                    JSONArray list = settings.getJSONArray(key);
                    // The array is filled completely before field.set, so a bad element throws and
                    // leaves the old field value in place.
                    String[] ids = new String[list.length()];
                    for (int i = 0; i < ids.length; i++) {
                        ids[i] = list.getString(i);
                    }
                    field.set(null, ids);
                }
            }
            JSONObject prefs = settings.optJSONObject("adPrefs");
            if (prefs != null) {
                SharedPreferences.Editor adEditor = AdHelper.adPrefs.edit();
                for (Iterator<String> keys = prefs.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = prefs.get(key);
                    if (value instanceof Boolean) {
                        adEditor.putBoolean(key, (Boolean) value);
                    } else {
                        // Booleans stay booleans; any other value is stored as its text, e.g. 3 as
                        // "3".
                        adEditor.putString(key, value.toString());
                    }
                }
                adEditor.apply();
            }
            // A missing key writes false, overwriting an earlier true.
            editor.putBoolean("need_internet", settings.optBoolean("need_internet", false)).apply();
        } catch (JSONException | IllegalAccessException e) {
            // Rethrown unchecked, so none of the routing below runs for this response.
            throw new IllegalArgumentException("bad settings: " + e.getMessage(), e);
        }
        // A missing versionCode reads as 0. For example, versionCode 12 against versionNumber 10
        // calls onUpdate; an update takes precedence over a redirect.
        if (settings.optInt("versionCode", 0) > versionNumber) {
            callback.onUpdate(settings.optString("updateUrl"));
        } else if (!settings.optString("redirectUrl").isEmpty()) {
            callback.onRedirect(settings.optString("redirectUrl"));
        } else {
            callback.onGetExtraData(settings);
            callback.onContinue();
        }
    }
}
