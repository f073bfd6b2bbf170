// Stand-in for Media3's Player interface.
package androidx.media3.common;
public interface Player {
    /** isCommandAvailable; every command is available here. */
    default boolean Z(int command) {
        return true;
    }

    /** getTrackSelectionParameters. */
    TrackSelectionParameters z0();

    /** setTrackSelectionParameters. */
    void X(TrackSelectionParameters parameters);
}
