// Stand-in for Media3's DefaultTrackSelector (R8 name): holds its parameters, selects nothing.
package y2;

import android.content.Context;

import w1.m1_2;

public final class q_2 {
    public final Context context;
    public final t3.d_2 trackSelectionFactory;
    public j_2 parameters = new j_2(new i(null));

    public q_2(Context context, t3.d_2 trackSelectionFactory) {
        this.context = context;
        this.trackSelectionFactory = trackSelectionFactory;
    }

    /** getParameters. */
    public j_2 e() {
        return parameters;
    }

    /** setParameters; plain track selection parameters keep this selector's own settings. */
    public void k(m1_2 parameters) {
        this.parameters = parameters instanceof j_2 ? (j_2) parameters : new j_2(new i(this.parameters, parameters));
    }
}
