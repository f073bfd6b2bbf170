package app.playback;

import androidx.fragment.app.Fragment;

/** Small string helpers shared by the app's screens and parsers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** The string extra key of the intent that started the fragment's activity; null if absent. */
    public static String getExtra(Fragment fragment, String key) {
        return fragment.J().getIntent().getStringExtra(key);
    }

    /** The DRM configuration builder, checked non-null (the outlined Assertions.checkNotNull). */
    public static <T> T requireDrmBuilder(T drmConfigurationBuilder) {
        return java.util.Objects.requireNonNull(drmConfigurationBuilder);
    }

    /** Puts the activity intent's string extra fromKey into intent under toKey. */
    public static void copyExtra(android.app.Activity activity, String fromKey, android.content.Intent intent,
            String toKey) {
        intent.putExtra(toKey, activity.getIntent().getStringExtra(fromKey));
    }

    /**
     * The builder a MediaItem.Builder keeps for a DRM configuration set on it (build().buildUpon()):
     * the same settings, so the builder itself.
     */
    public static <T> T rebuild(T drmConfigurationBuilder) {
        return drmConfigurationBuilder;
    }
}
