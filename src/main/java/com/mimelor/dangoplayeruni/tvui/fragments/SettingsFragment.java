/*
 * Leanback settings host built around one nested preference screen class. D0 opens a
 * SettingsPreferenceFragment with no arguments. openPreference creates the fragment that a
 * preference names and picks where it goes. showRootScreen opens a new SettingsPreferenceFragment
 * rooted at a nested screen's key. SettingsPreferenceFragment inflates the preferences XML for its
 * root key, sets icons and the app's version name, shows live TV setup only on newer releases and
 * hands that item's clicks to an ActionHandler; its s0 sets the decor title.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import androidx.fragment.app.FragmentManager;
import app.playback.ActionHandler;
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat;
import androidx.leanback.preference.LeanbackSettingsFragmentCompat;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.Fragment;

public class SettingsFragment extends LeanbackSettingsFragmentCompat {
    @Override
    public final void D0() {
        // Unlike showRootScreen, no root-key argument is given here.
        E0(new SettingsPreferenceFragment());
    }

    /**
     * Fragments of type PreferenceFragmentCompat or PreferenceDialogFragmentCompat replace the current screen through E0. Any other fragment
     * goes into the dialog container instead.
     */
    public final void openPreference(PreferenceFragmentCompat caller, Preference pref) {
        Bundle args = pref.c();
        FragmentFactory fragmentFactory = K().E();
        w0().getClassLoader();
        // The fragment is created from pref.y by the factory returned by K().E(). It receives the
        // preference's extras bundle and the calling fragment before either path below is chosen.
        Fragment f = fragmentFactory.a(pref.y);
        f.z0(args);
        f.A0(caller);
        if (f instanceof PreferenceFragmentCompat || f instanceof PreferenceDialogFragmentCompat) {
            E0(f);
            return;
        }
        // Other fragments are shown in the dialog container in place of the preference fragment
        FragmentManager fragmentManager = K();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // The old preference fragment is looked up by the tag string that Leanback's settings
        // fragment uses. It is passed to i() only when it is found and its a0() is false.
        Fragment old = K().C("androidx.leanback.preference.LeanbackSettingsFragment.PREFERENCE_FRAGMENT");
        if (old != null && !old.a0()) {
            fragmentTransaction.i(old);
        }

        // The new fragment goes into settings_dialog_container, and the transaction is then passed
        // to c(null) and e(false).
        fragmentTransaction.g(com.mimelor.dangoplayeruni.R.id.settings_dialog_container, f, null, 1);
        fragmentTransaction.c(null);
        fragmentTransaction.e(false);
    }

    public final void showRootScreen(PreferenceScreen screen) {
        SettingsPreferenceFragment _fragment = new SettingsPreferenceFragment();
        Bundle _args = new Bundle(1);
        // The screen's w value is stored under the argument key that PreferenceFragmentCompat
        // reads as its root preference key, so the new fragment inflates from that nested screen.
        _args.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", screen.w);
        _fragment.z0(_args);
        E0(_fragment);
    }

    public static class SettingsPreferenceFragment extends LeanbackPreferenceFragmentCompat {

        @Override
        public final void E0(String rootKey) {
            setPreferencesFromResource(com.mimelor.dangoplayeruni.R.xml.preferences, rootKey);
            // Each of the four lookups is null-checked below, so a screen that lacks one of these
            // keys skips only that preference's setup.
            SwitchPreference tunneledPlaybackPreference = (SwitchPreference) C0("key_tunneledplayback");
            Preference setupDeviceForLiveTv = C0("setup_live_tv");
            Preference versionPreference = C0("version_name");
            Preference exoPlayerPreference = C0("exoplayer_version");

            if (tunneledPlaybackPreference != null) {
                tunneledPlaybackPreference.v(com.mimelor.dangoplayeruni.R.drawable.ic_m3e_icon_tunnel);
            }
            if (setupDeviceForLiveTv != null) {
                setupDeviceForLiveTv.v(com.mimelor.dangoplayeruni.R.drawable.ic_m3e_icon_livetv);
            }
            if (versionPreference != null) {
                versionPreference.v(com.mimelor.dangoplayeruni.R.drawable.ic_m3e_icon_info);
            }
            if (exoPlayerPreference != null) {
                exoPlayerPreference.v(com.mimelor.dangoplayeruni.R.drawable.ic_m3e_icon_player);
            }

            // pInfo stays null if the package lookup throws, and the version preference is then
            // left unchanged.
            PackageInfo pInfo = null;
            PackageManager manager = w0().getPackageManager();
            try {
                // Flag 0 asks for no extra package details; only versionName is read from the
                // result.
                pInfo = manager.getPackageInfo(J().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            handleVersion:
            {
                // Both the preference and pInfo must be non-null for the version name to be
                // written through w.
                if (versionPreference != null && pInfo != null) {
                    versionPreference.w(pInfo.versionName);
                } else {
                    break handleVersion;
                }
            }

            handleLiveTv:
            {
                if (setupDeviceForLiveTv != null) {
                    // Live TV setup is only shown from Android 7.0 on
                    boolean visible;
                    // VERSION_CODES.N is API 24. For example, on API 23 visible is false, and on
                    // API 24 or later it is true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        visible = true;
                    } else visible = false;
                    // The block runs only when the stored H differs from visible. The adapter's
                    // dispatch runnable is removed before it is posted again, so several changes
                    // before it runs lead to a single pending post.
                    if (setupDeviceForLiveTv.H != visible) {
                        setupDeviceForLiveTv.H = visible;
                        PreferenceGroupAdapter listener = setupDeviceForLiveTv.R;
                        if (listener != null) {
                            Handler handler = listener.h;
                            a8.f0_2 dispatchRunnable = listener.i;
                            handler.removeCallbacks(dispatchRunnable);
                            handler.post(dispatchRunnable);
                        }
                    }
                    // An ActionHandler built with code 6 and this fragment is assigned to q on
                    // every call, whether or not the visibility changed.
                    setupDeviceForLiveTv.q = new ActionHandler(6, this);
                } else {
                    break handleLiveTv;
                }
            }
        }

        @Override
        public final void s0(View view, Bundle savedInstanceState) {
            // The title is looked up in the view held in Q after super.s0 returns. If Q or the
            // decor_title view is missing, no text is set.
            super.s0(view, savedInstanceState);
            String title = W(com.mimelor.dangoplayeruni.R.string.settings);
            TextView titleView = null;
            View mDecor = this.Q;
            if (mDecor != null) {
                titleView = (TextView) mDecor.findViewById(com.mimelor.dangoplayeruni.R.id.decor_title);
            }
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

}
