// Stand-in for Media3's MediaItem.RequestMetadata (R8 name).
package w1;

public final class d0_2 {
    /** EMPTY. */
    public static final d0_2 d = new d0_2();

    /** mediaUri. */
    public android.net.Uri a;

    private d0_2() {
    }
}
