package app.playback;

/** Small string helpers shared by the app's screens and parsers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
