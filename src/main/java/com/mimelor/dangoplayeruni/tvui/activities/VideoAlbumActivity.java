package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.AlbumVideoListFragment;

import f1.a_2;
import f1.m0_2;
import f1.z_2;

/**
 * Activity that shows the video album list by placing an AlbumVideoListFragment into the
 * container.
 */
public class VideoAlbumActivity extends z_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        // savedInstanceState is null only on first creation, so the album list fragment is placed
        // once and not again after recreation.
        if (savedInstanceState == null) {
            m0_2 fragmentManager = h();
            a_2 tb = new a_2(fragmentManager);
            tb.j(R.id.container, new AlbumVideoListFragment(), null);
            tb.f();
        }
    }
}
