package session;

import android.app.Activity;

/** Marks whether a cast request is being prepared; one helper for the app. */
public class CastSessionHelper {
    static CastSessionHelper instance;
    public boolean opened;

    /**
     * The activity argument is not kept. The first call creates the single instance.
     */
    public static CastSessionHelper getInstance(Activity activity) {
        if (instance == null) instance = new CastSessionHelper();
        return instance;
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }
}
