// Stand-in for Media3's TrackSelectionOverride (R8 name).
package w1;

/** Forces one track of a group. */
public final class i1_2 {
    public final h1_2 a;
    public final int trackIndex;

    public i1_2(h1_2 group, int trackIndex) {
        a = group;
        this.trackIndex = trackIndex;
    }

    /** TrackSelectionOverride(group, trackIndices): the first listed track. */
    public i1_2(h1_2 group, java.util.List<Integer> trackIndices) {
        this(group, trackIndices.isEmpty() ? 0 : trackIndices.get(0));
    }
}
