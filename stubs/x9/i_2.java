// Stand-in for Gson under its obfuscated name: hands on to com.google.gson.Gson.
package x9;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public class i_2 {
    private final Gson gson = new Gson();

    /** Reads json as the given type. */
    public <T> T d(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String i(Object src) {
        return gson.toJson(src);
    }

    public String j(Object src, Type type) {
        return gson.toJson(src, type);
    }
}
