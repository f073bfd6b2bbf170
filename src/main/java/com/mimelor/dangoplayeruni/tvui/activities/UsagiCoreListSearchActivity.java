/*
 * Shows a ChannelSearchFragment inside the shared leanback layout's container, adding it only on
 * the activity's first creation.
 */
package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.ChannelSearchFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity that opens the search screen by placing a ChannelSearchFragment into the container.
 */
public class UsagiCoreListSearchActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding another here would leave two copies.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = h();
            BackStackRecord tb = new BackStackRecord(fragmentManager);
            tb.j(R.id.container, new ChannelSearchFragment(), null);
            tb.f();
        }
    }
}
