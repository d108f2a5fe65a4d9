// Stand-in for the cast SDK's media-control intent helper: the route category of a receiver application.
package f6;

public class a_2 {
    public static String a(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
