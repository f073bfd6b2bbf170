package com.mimelor.dangoplayeruni;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.mimelor.dangoplayeruni.mobileui.fragments.PlayerFragment;

import device.TvDeviceUtil;
import e5.ExitHandler;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The player screen every launcher starts: the phone PlayerFragment on a phone, the Leanback
 * player on a TV. The fragments find their views in this activity's layout. Back goes to the
 * phone player first, which closes its side list or releases the player and finishes.
 */
public class ExoPlayerActivity extends FragmentActivity {
    public Fragment playerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (TvDeviceUtil.isTvDevice(this)) {
            setContentView(R.layout.activity_exoplayer_tv);
            playerFragment = new com.mimelor.dangoplayeruni.tvui.fragments.PlayerFragment();
        } else {
            setContentView(R.layout.activity_exoplayer);
            playerFragment = new PlayerFragment();
        }
        new BackStackRecord(h()).g(R.id.player_fragment_container, playerFragment, null, 1).f();
    }

    @Override
    public void onBackPressed() {
        if (playerFragment instanceof ExitHandler) {
            ((ExitHandler) playerFragment).handleBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        if (playerFragment != null) {
            playerFragment.m0(inPictureInPicture);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (playerFragment instanceof PlayerFragment) {
            ((PlayerFragment) playerFragment).onConfigurationChanged(newConfig);
        }
    }
}
