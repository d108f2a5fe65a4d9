// Stand-in for Gson's toJson under the name the code uses: hands on to com.google.code.gson's Gson.
package json;

import com.google.gson.Gson;

public class JsonHelper {
    public String toJson(Object src) {
        return new Gson().toJson(src);
    }
}
