// Stand-in for Media3's MediaMetadata (R8 name).
package w1;

/** Title, artist and display title of an item or stream. */
public final class k0_2 {
    /** EMPTY. */
    public static final k0_2 K = new k0_2(null, null, null);

    /** Title. */
    public final CharSequence a;
    /** Artist. */
    public final CharSequence b;
    /** Display title. */
    public final CharSequence e;
    /** Album, album artist, subtitle, description, writer and composer. */
    public CharSequence c, d, f, g, z, A;
    /** Artwork URI. */
    public android.net.Uri m;
    /** Folder type and media type; null when unset. */
    public Integer p, H;
    /** Extras. */
    public android.os.Bundle I;
    /** Supported browser action ids. */
    public e8.k0_2 J = e8.c1_2.q;

    public k0_2(CharSequence title, CharSequence artist, CharSequence displayTitle) {
        a = title;
        b = artist;
        e = displayTitle;
    }
}
