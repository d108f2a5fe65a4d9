// Stand-in for the app's remote settings server (and the geo lookup): serves given JSON files on 127.0.0.1.
package settings;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /geo answers the geo JSON; any other request (the splash's settings POST) answers the settings JSON.
 * The form fields of the last settings request are kept in lastParams.
 */
public class SettingsServer extends NanoHTTPD {
    public volatile String settings, geo;
    public volatile Map<String, String> lastParams;

    public SettingsServer(int port, String settings, String geo) {
        super("127.0.0.1", port);
        this.settings = settings;
        this.geo = geo;
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getUri().equals("/geo")) {
            return newFixedLengthResponse(Response.Status.OK, "application/json", geo);
        }
        try {
            session.parseBody(new HashMap<>());
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.getMessage());
        }
        Map<String, String> params = new HashMap<>();
        session.getParameters().forEach((k, v) -> params.put(k, v.get(0)));
        lastParams = params;
        return newFixedLengthResponse(Response.Status.OK, "application/json", settings);
    }
}
