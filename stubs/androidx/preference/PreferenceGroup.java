// Stand-in for AndroidX Preference's PreferenceGroup (R8 member names).
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

/** A preference that holds child preferences in order. */
public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();
    /** Number of children shown before the rest are collapsed. */
    public int d0 = Integer.MAX_VALUE;

    public PreferenceGroup(Context context) {
        super(context);
    }

    /** This group or the first preference below it with the key, or null. */
    public Preference findPreference(CharSequence key) {
        if (TextUtils.equals(w, key)) {
            return this;
        }
        for (Preference child : children) {
            if (TextUtils.equals(child.w, key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
