/*
 * Places an AlbumVideoListFragment in the shared leanback container on first creation; the
 * VIDEO_ALBUM extra sent by HomeItemClickListener is not read here.
 */
package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.AlbumVideoListFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

public class VideoAlbumActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leanback_ui);
        // Skipped on recreation so the restored fragment is not joined by a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = h();
            BackStackRecord tb = new BackStackRecord(fragmentManager);
            tb.j(R.id.container, new AlbumVideoListFragment(), null);
            tb.f();
        }
    }
}
