// Stand-in for Media3's ExoPlayerImpl.ComponentListener (R8-merged name).
package engine;

/** Listener that belongs to one player and reads its state. */
public class RendererListener {
    public final PlayerCore player;

    public RendererListener(PlayerCore player) {
        this.player = player;
    }

    /** The owning player; lastValue is its last set volume. */
    public static class PlayerCore {
        public float lastValue = 1f;
    }
}
