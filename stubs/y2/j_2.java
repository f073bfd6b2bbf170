// Stand-in for Media3's DefaultTrackSelector.Parameters (R8 name).
package y2;

import androidx.media3.common.TrackSelectionParameters;

public final class j_2 extends TrackSelectionParameters {
    /** Tunneling enabled. */
    public final boolean L;

    public j_2(i builder) {
        super(builder.textLanguages, builder.audioLanguages, builder.disabledTrackTypes, builder.overrides);
        L = builder.L;
    }
}
