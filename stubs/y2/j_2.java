// Stand-in for Media3's DefaultTrackSelector.Parameters (R8 name).
package y2;

public final class j_2 extends androidx.media3.common.TrackSelectionParameters {
    /** Tunneling enabled. */
    public final boolean L;

    public j_2(i builder) {
        super(builder.textLanguages, builder.audioLanguages, builder.disabledTrackTypes, builder.overrides);
        L = builder.L;
    }
}
