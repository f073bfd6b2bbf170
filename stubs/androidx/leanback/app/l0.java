// Stand-in for Leanback's PlaybackSupportFragmentGlueHost (R8 name).
package androidx.leanback.app;

public class l0 {
    /** The playback fragment. */
    public final PlaybackSupportFragment n;

    public l0(PlaybackSupportFragment fragment) {
        this.n = fragment;
    }

    /** Attaches a glue (null detaches); the fragment then shows its title and controls. */
    public void a(m1.b_2 glue) {
        n.glue = glue;
        n.showControls();
    }
}
