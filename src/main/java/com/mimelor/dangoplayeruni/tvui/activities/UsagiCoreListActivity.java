package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity that shows an IPTV list, an IptvBrowseFragment, for the list in its extras.
 */
public class UsagiCoreListActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        if (savedInstanceState == null) {
            new BackStackRecord(h()).j(R.id.container, new IptvBrowseFragment(), null).f();
        }
    }
}
