// Stand-in for Media3's TrackSelectionOverride.
package androidx.media3.common;


/** Forces one track of a group. */
public final class TrackSelectionOverride {
    public final TrackGroup a;
    public final int trackIndex;

    public TrackSelectionOverride(TrackGroup group, int trackIndex) {
        a = group;
        this.trackIndex = trackIndex;
    }

    /** TrackSelectionOverride(group, trackIndices): the first listed track. */
    public TrackSelectionOverride(TrackGroup group, java.util.List<Integer> trackIndices) {
        this(group, trackIndices.isEmpty() ? 0 : trackIndices.get(0));
    }
}
