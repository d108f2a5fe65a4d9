// Stand-in for the player's MIME type helpers: the kind of media by the type's top level.
package media;

public final class MimeTypeChecks {
    public static boolean isVideo(String mimeType) {
        return "video".equals(topLevel(mimeType));
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevel(mimeType));
    }

    private static String topLevel(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
