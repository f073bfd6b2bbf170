// Stand-in for a library player-state holder (renamed).
package app.playback.state;

public class PlayerState {
    /** Set when no progress was seen for a whole check window. */
    public boolean stalled;
}
