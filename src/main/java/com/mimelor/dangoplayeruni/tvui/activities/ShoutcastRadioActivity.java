/*
 * Hosts a ShoutcastFragment in the shared leanback layout, adding it only when the activity starts
 * without saved state.
 */
package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity that shows the stations of one SHOUTCAST genre, a ShoutcastFragment.
 */
public class ShoutcastRadioActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so that fragments from any saved state are already
        // restored before the layout and the add below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        if (savedInstanceState == null) {
            new BackStackRecord(h()).j(R.id.container, new ShoutcastFragment(), null).f();
        }
    }
}
