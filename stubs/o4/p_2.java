// Stand-in for the support library's MediaMetadataCompat (R8 name): p the text keys, in the
// order a description takes them.
package o4;

public final class p_2 {
    public static final String[] p = {
        "android.media.metadata.TITLE",
        "android.media.metadata.ARTIST",
        "android.media.metadata.ALBUM",
        "android.media.metadata.ALBUM_ARTIST",
        "android.media.metadata.WRITER",
        "android.media.metadata.AUTHOR",
        "android.media.metadata.COMPOSER",
    };

    private p_2() {
    }
}
