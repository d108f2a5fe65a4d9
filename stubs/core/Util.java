// Stand-in for the cast library's small helpers: null-safe equality, JSON parsing and JSON times.
package core;

import org.json.JSONException;
import org.json.JSONObject;

public final class Util {
    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Parses JSON text; null or invalid text gives null. */
    public static JSONObject fromString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Milliseconds as seconds. */
    public static double toJsonTime(long millis) {
        return millis / 1000.0;
    }
}
