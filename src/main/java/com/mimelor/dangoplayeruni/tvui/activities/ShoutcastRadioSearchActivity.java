package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.SearchFragment;

import f1.a_2;
import f1.z_2;

/**
 * Activity that shows the radio station search, a SearchFragment.
 */
public class ShoutcastRadioSearchActivity extends z_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        if (savedInstanceState == null) {
            new a_2(h()).j(R.id.container, new SearchFragment(), null).f();
        }
    }
}
