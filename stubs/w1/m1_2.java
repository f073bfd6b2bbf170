// Stand-in for Media3's TrackSelectionParameters (R8 name).
package w1;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Track preferences, kept as set; nothing is selected from them here. */
public class m1_2 {
    /** Preferred text languages. */
    public final List<String> v;
    public final List<String> preferredAudioLanguages;
    public final Set<Integer> disabledTrackTypes;
    public final Map<h1_2, i1_2> overrides;

    public m1_2(List<String> textLanguages, List<String> audioLanguages, Set<Integer> disabledTrackTypes,
            Map<h1_2, i1_2> overrides) {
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
