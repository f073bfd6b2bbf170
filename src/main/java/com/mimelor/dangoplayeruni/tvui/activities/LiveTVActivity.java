/*
 * Hosts the TV Live TV menu, a LiveTvMenuFragment, in the container of the shared leanback layout.
 */
package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.LiveTvMenuFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity that shows the Live TV menu, a LiveTvMenuFragment.
 */
public class LiveTVActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        // Added only when there is no saved state; otherwise the restored fragment is kept.
        if (savedInstanceState == null) {
            new BackStackRecord(h()).j(R.id.container, new LiveTvMenuFragment(), null).f();
        }
    }
}
