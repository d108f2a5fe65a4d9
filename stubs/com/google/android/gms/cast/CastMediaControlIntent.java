// Stand-in for the cast SDK's CastMediaControlIntent: the route category of a receiver application.
package com.google.android.gms.cast;

public class CastMediaControlIntent {
    /**
     * A null id gives a category ending in "null" here, unlike the cast SDK, which throws.
     */
    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
