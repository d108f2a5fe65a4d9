// Stand-in for the app-info resolve API's answer: a token and settings with an expiration, each possibly absent.
package internal;

public class AppInfoResponse {
    /** The settings part of the answer. */
    public static class Settings {
        private final Long expiration;

        public Settings(Long expiration) {
            this.expiration = expiration;
        }

        public boolean hasExpiration() {
            return expiration != null;
        }

        public long getExpiration() {
            return expiration;
        }
    }

    private final String token;
    private final Settings settings;

    public AppInfoResponse(String token, Settings settings) {
        this.token = token;
        this.settings = settings;
    }

    public boolean hasToken() {
        return token != null;
    }

    public String getToken() {
        return token;
    }

    public boolean hasSettings() {
        return settings != null;
    }

    public Settings getSettings() {
        return settings;
    }
}
