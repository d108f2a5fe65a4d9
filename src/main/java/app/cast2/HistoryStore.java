/*
 * Keeps two independent history lists in the default SharedPreferences as Gson JSON: HistoryItem
 * objects under "HISTORY_VIDEO_ID" and path strings under "HISTORY_VIDEO_PATH". Each save replaces
 * the whole stored list, and each load parses it back, returning a new empty list when the key is
 * missing or empty.
 */
package app.cast2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class HistoryStore {

    public static ArrayList<HistoryItem> loadHistoryItems(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs != null
                ? prefs.getString("HISTORY_VIDEO_ID", "")
                : "";
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the generic element type, so entries come back as HistoryItem
        // objects. Stored text "null", which saving a null list writes, parses to null rather than
        // to an empty list.
        return new Gson().fromJson(json, new TypeToken<ArrayList<HistoryItem>>() {}.getType());
    }

    public static ArrayList<String> loadHistoryPaths(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs != null
                ? prefs.getString("HISTORY_VIDEO_PATH", "")
                : "";
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    public static void saveHistoryItems(Context context, ArrayList<HistoryItem> items) {
        String json = new Gson().toJson(items, new TypeToken<ArrayList<HistoryItem>>() {}.getType());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("HISTORY_VIDEO_ID", json);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load right after sees the new list.
        editor.apply();
    }

    public static void saveHistoryPaths(Context context, ArrayList<String> paths) {
        String json = new Gson().toJson(paths, new TypeToken<ArrayList<String>>() {}.getType());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("HISTORY_VIDEO_PATH", json);
        editor.apply();
    }
}
