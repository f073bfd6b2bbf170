package com.mimelor.dangoplayeruni;

import android.content.Intent;
import android.os.Bundle;

import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.HomeBrowseFragment;

import device.TvDeviceUtil;
import f1.a_2;
import f1.z_2;

/** The launcher: shows the TV home on a TV and opens the phone home on a phone. */
public class MainActivity extends z_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TvDeviceUtil.isTvDevice(this)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_leanback_ui);
        if (savedInstanceState == null) {
            new a_2(h()).g(R.id.container, new HomeBrowseFragment(), null, 1).f();
        }
    }
}
