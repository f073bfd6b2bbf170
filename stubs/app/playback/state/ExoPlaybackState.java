// Stand-in for a library playback-progress watchdog (renamed).
package app.playback.state;

public class ExoPlaybackState {
    /** The listener whose owner (a PlayerState) is marked stalled. */
    public static class Listener {
        public final Object owner;

        public Listener(Object owner) {
            this.owner = owner;
        }
    }

    public final Listener listener;
    /** Time since progress was last seen. */
    public long elapsedMs;

    public ExoPlaybackState(Listener listener) {
        this.listener = listener;
    }
}
