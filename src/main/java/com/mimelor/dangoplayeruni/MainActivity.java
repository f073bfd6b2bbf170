/*
 * Picks the home screen by device type: a phone starts HomeActivity and finishes this activity at
 * once, so it stays off the back stack; a TV shows the leanback layout with HomeBrowseFragment in
 * its container.
 */
package com.mimelor.dangoplayeruni;

import android.content.Intent;
import android.os.Bundle;

import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.HomeBrowseFragment;

import device.TvDeviceUtil;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

/** The launcher: shows the TV home on a TV and opens the phone home on a phone. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TvDeviceUtil.isTvDevice(this)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_leanback_ui);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already there, and adding again would stack a second one.
        if (savedInstanceState == null) {
            new BackStackRecord(h()).g(R.id.container, new HomeBrowseFragment(), null, 1).f();
        }
    }
}
