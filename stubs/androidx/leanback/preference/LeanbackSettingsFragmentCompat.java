// Stand-in for AndroidX Leanback Preference's LeanbackSettingsFragmentCompat (R8 member names).
package androidx.leanback.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mimelor.dangoplayeruni.R;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

/** Settings host: a preference container with a dialog container over it; D0 shows the first screen. */
public abstract class LeanbackSettingsFragmentCompat extends Fragment {
    public static final String PREFERENCE_FRAGMENT_TAG =
            "androidx.leanback.preference.LeanbackSettingsFragment.PREFERENCE_FRAGMENT";

    /** onPreferenceStartInitialScreen. */
    public abstract void D0();

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout preferences = new FrameLayout(inflater.getContext());
        preferences.setId(R.id.settings_preference_fragment_container);
        FrameLayout dialog = new FrameLayout(inflater.getContext());
        dialog.setId(R.id.settings_dialog_container);
        root.addView(preferences, new FrameLayout.LayoutParams(-1, -1));
        root.addView(dialog, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        super.s0(view, savedInstanceState);
        if (savedInstanceState == null) {
            D0();
        }
    }

    /** startPreferenceFragment: shows fragment in the preference container; a previous one goes on the back stack. */
    public void E0(Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(K());
        if (K().C(PREFERENCE_FRAGMENT_TAG) != null) {
            transaction.c(null);
            transaction.j(R.id.settings_preference_fragment_container, fragment, PREFERENCE_FRAGMENT_TAG);
        } else {
            transaction.g(R.id.settings_preference_fragment_container, fragment, PREFERENCE_FRAGMENT_TAG, 1);
        }
        transaction.e(false);
    }
}
