// Stand-in for AndroidX Preference's PreferenceGroup.OnExpandButtonClickListener (R8 name).
package r4;

import androidx.preference.Preference;

public interface m_2 {
    void d(Preference preference);
}
