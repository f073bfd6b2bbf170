// Stand-in for Media3's TrackSelectionParameters.
package androidx.media3.common;

import java.util.List;
import java.util.Map;
import java.util.Set;
import w1.l1_2;

/** Track preferences, kept as set; nothing is selected from them here. */
public class TrackSelectionParameters {
    /** Preferred text languages. */
    public final List<String> v;
    public final List<String> preferredAudioLanguages;
    public final Set<Integer> disabledTrackTypes;
    public final Map<TrackGroup, TrackSelectionOverride> overrides;

    public TrackSelectionParameters(List<String> textLanguages, List<String> audioLanguages, Set<Integer> disabledTrackTypes,
            Map<TrackGroup, TrackSelectionOverride> overrides) {
        v = List.copyOf(textLanguages);
        preferredAudioLanguages = List.copyOf(audioLanguages);
        this.disabledTrackTypes = Set.copyOf(disabledTrackTypes);
        this.overrides = Map.copyOf(overrides);
    }

    /** buildUpon. */
    public l1_2 a() {
        return new l1_2(this);
    }
}
