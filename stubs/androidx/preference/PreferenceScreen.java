// Stand-in for AndroidX Preference's PreferenceScreen.
package androidx.preference;

import android.content.Context;

/** The root group of a preference screen. */
public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }
}
