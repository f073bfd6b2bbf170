// Stand-in for Media3's TrackSelectionParameters.Builder (R8 name).
package w1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.TrackSelectionOverride;

/**
 * Only the text and audio language lists, the disabled track types and the overrides are carried
 * from the given parameters through to build; Media3's builder also copies every other setting of
 * the parameters it starts from.
 */
public class l1_2 {
    public final List<String> textLanguages;
    public final List<String> audioLanguages;
    public final Set<Integer> disabledTrackTypes;
    public final Map<TrackGroup, TrackSelectionOverride> overrides;

    public l1_2(TrackSelectionParameters parameters) {
        textLanguages = new ArrayList<>(parameters.v);
        audioLanguages = new ArrayList<>(parameters.preferredAudioLanguages);
        disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
        overrides = new LinkedHashMap<>(parameters.overrides);
    }

    /** addOverride. */
    public l1_2 a(TrackSelectionOverride override) {
        overrides.put(override.a, override);
        return this;
    }

    /** setOverrideForType: replaces the overrides of the override's track type. */
    public l1_2 h(TrackSelectionOverride override) {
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
    public TrackSelectionParameters b() {
        return new TrackSelectionParameters(textLanguages, audioLanguages, disabledTrackTypes, overrides);
    }
}
