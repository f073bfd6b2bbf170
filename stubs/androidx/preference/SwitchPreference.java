// Stand-in for AndroidX Preference's SwitchPreference.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** An on/off preference saved under its key in the default shared preferences. */
public class SwitchPreference extends Preference {
    public SwitchPreference(Context context) {
        super(context);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean isChecked() {
        return prefs().getBoolean(w, false);
    }

    /** Flips the saved state, then runs the click listener. */
    @Override
    public void performClick() {
        prefs().edit().putBoolean(w, !isChecked()).apply();
        super.performClick();
    }
}
