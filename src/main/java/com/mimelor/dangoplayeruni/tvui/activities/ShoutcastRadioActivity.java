package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment;

import f1.a_2;
import f1.z_2;

/**
 * Activity that shows the stations of one SHOUTCAST genre, a ShoutcastFragment.
 */
public class ShoutcastRadioActivity extends z_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        if (savedInstanceState == null) {
            new a_2(h()).j(R.id.container, new ShoutcastFragment(), null).f();
        }
    }
}
