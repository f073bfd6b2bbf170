// Stand-in for Media3's TrackSelectionParameters.Builder (R8 name).
package w1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class l1_2 {
    public final List<String> textLanguages;
    public final List<String> audioLanguages;
    public final Set<Integer> disabledTrackTypes;
    public final Map<h1_2, i1_2> overrides;

    public l1_2(m1_2 parameters) {
        textLanguages = new ArrayList<>(parameters.v);
        audioLanguages = new ArrayList<>(parameters.preferredAudioLanguages);
        disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
        overrides = new LinkedHashMap<>(parameters.overrides);
    }

    /** addOverride. */
    public l1_2 a(i1_2 override) {
        overrides.put(override.a, override);
        return this;
    }

    /** setOverrideForType: replaces the overrides of the override's track type. */
    public l1_2 h(i1_2 override) {
        d(override.a.c);
        return a(override);
    }

    /** clearOverridesOfType. */
    public l1_2 d(int trackType) {
        overrides.keySet().removeIf(group -> group.c == trackType);
        return this;
    }

    /** setTrackTypeDisabled. */
    public l1_2 n(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    /** build. */
    public m1_2 b() {
        return new m1_2(textLanguages, audioLanguages, disabledTrackTypes, overrides);
    }
}
