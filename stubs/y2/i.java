// Stand-in for Media3's DefaultTrackSelector.Parameters.Builder (R8 name).
package y2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

public final class i {
    /** Tunneling enabled. */
    public boolean L;
    List<String> textLanguages = List.of();
    List<String> audioLanguages = List.of();
    final Set<Integer> disabledTrackTypes = new HashSet<>();
    final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();

    /** Starts from the given parameters, or from the defaults when null. */
    public i(TrackSelectionParameters parameters) {
        this(parameters instanceof j_2 ? (j_2) parameters : null, parameters);
    }

    /** Starts from params; the tunneling flag comes from selectorParams when params lacks it. */
    public i(j_2 selectorParams, TrackSelectionParameters params) {
        if (selectorParams != null) {
            L = selectorParams.L;
        }
        if (params != null) {
            textLanguages = params.v;
            audioLanguages = params.preferredAudioLanguages;
            disabledTrackTypes.addAll(params.disabledTrackTypes);
            overrides.putAll(params.overrides);
        }
    }

    /** addOverride. */
    public i h(TrackSelectionOverride override) {
        overrides.put(override.a, override);
        return this;
    }

    /** setPreferredAudioLanguage; null clears it. */
    public i i(String language) {
        audioLanguages = language == null ? List.of() : List.of(language);
        return this;
    }

    /** setPreferredTextLanguage; null clears it. */
    public i k(String language) {
        textLanguages = language == null ? List.of() : List.of(language);
        return this;
    }

    /** setTrackTypeDisabled. */
    public i n(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    /** build. */
    public j_2 b() {
        return new j_2(this);
    }
}
