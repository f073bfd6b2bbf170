/*
 * Hosts the TV screen for managing saved lists, an OnlineListsFragment, in the container of the
 * shared leanback layout.
 */
package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.OnlineListsFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity that shows the saved lists to manage, an OnlineListsFragment.
 */
public class ManageListsActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        // Skipped on recreation, because the fragment manager restores the existing fragment, so
        // only one copy is added.
        if (savedInstanceState == null) {
            new BackStackRecord(h()).j(R.id.container, new OnlineListsFragment(), null).f();
        }
    }
}
