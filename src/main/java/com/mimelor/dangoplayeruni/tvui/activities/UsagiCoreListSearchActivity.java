package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.ChannelSearchFragment;

import f1.a_2;
import f1.m0_2;
import f1.z_2;

/**
 * Activity that opens the search screen by placing a ChannelSearchFragment into the container.
 */
public class UsagiCoreListSearchActivity extends z_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);

        // savedInstanceState is null only on first creation, so the search fragment is placed once
        // and not again after each recreation.
        if (savedInstanceState == null) {
            m0_2 fragmentManager = h();
            a_2 tb = new a_2(fragmentManager);
            tb.j(R.id.container, new ChannelSearchFragment(), null);
            tb.f();
        }
    }
}
