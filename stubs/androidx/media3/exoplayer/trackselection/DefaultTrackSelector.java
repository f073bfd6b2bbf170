// Stand-in for Media3's DefaultTrackSelector: holds its parameters, selects nothing.
package androidx.media3.exoplayer.trackselection;

import android.content.Context;

import androidx.media3.common.TrackSelectionParameters;
import y2.i;
import y2.j_2;

public final class DefaultTrackSelector {
    public final Context context;
    public final t3.d_2 trackSelectionFactory;
    public j_2 parameters = new j_2(new i(null));

    public DefaultTrackSelector(Context context, t3.d_2 trackSelectionFactory) {
        this.context = context;
        this.trackSelectionFactory = trackSelectionFactory;
    }

    /** getParameters. */
    public j_2 e() {
        return parameters;
    }

    /** setParameters; plain track selection parameters keep this selector's own settings. */
    public void k(TrackSelectionParameters parameters) {
        this.parameters = parameters instanceof j_2 ? (j_2) parameters : new j_2(new i(this.parameters, parameters));
    }
}
