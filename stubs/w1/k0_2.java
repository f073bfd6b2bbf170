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

    public k0_2(CharSequence title, CharSequence artist, CharSequence displayTitle) {
        a = title;
        b = artist;
        e = displayTitle;
    }
}
