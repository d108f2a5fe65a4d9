// Stand-in for the app's JSON helper: writes an object as JSON with Gson.
package json;

import com.google.gson.Gson;

public class JsonHelper {
    public String toJson(Object src) {
        return new Gson().toJson(src);
    }
}
