package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.LiveChannelsSetupFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

/**
 * Setup activity of the live channels TV input: the system TV app starts it with
 * android.media.tv.extra.INPUT_ID, and it shows a LiveChannelsSetupFragment.
 */
public class LiveChannelsSetupActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        if (savedInstanceState == null) {
            new BackStackRecord(h()).j(R.id.container, new LiveChannelsSetupFragment(), null).f();
        }
    }
}
