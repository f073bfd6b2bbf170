// Stand-in for AndroidX Preference's PreferenceGroupAdapter.
package androidx.preference;

import android.os.Handler;
import android.os.Looper;


import java.util.ArrayList;

/** Keeps the visible preferences of a group in order; p rebuilds them, h posts i to do so. */
public class PreferenceGroupAdapter {
    public final PreferenceGroup group;
    public final ArrayList<Preference> visible = new ArrayList<>();
    public final Handler h = new Handler(Looper.getMainLooper());
    public final a8.f0_2 i = new a8.f0_2(this);
    /** Told when the visible preferences were rebuilt. */
    public Runnable changed;

    public PreferenceGroupAdapter(PreferenceGroup group) {
        this.group = group;
        p();
    }

    /** Rebuilds the visible list and listens to every preference in the group. */
    public void p() {
        visible.clear();
        add(group);
        if (changed != null) {
            changed.run();
        }
    }

    private void add(PreferenceGroup parent) {
        int shown = 0;
        for (Preference child : parent.children) {
            child.R = this;
            if (!child.H || shown >= parent.d0) {
                continue;
            }
            shown++;
            visible.add(child);
            if (child instanceof PreferenceGroup && !(child instanceof androidx.preference.PreferenceScreen)) {
                add((PreferenceGroup) child);
            }
        }
    }
}
