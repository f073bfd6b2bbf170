package androidx.leanback.widget;

import android.content.Intent;
import android.view.View;

import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioSearchActivity;
import com.mimelor.dangoplayeruni.tvui.activities.UsagiCoreListSearchActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment;

import radio.Station;
import androidx.fragment.app.Fragment;

/**
 * The search button of a TV browse screen. Kind 3 opens the radio search over the radio home's
 * top stations; kind 4 opens the search over the open IPTV list's channels.
 */
public final class SearchButtonListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public SearchButtonListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            Station.allItems = ((ShoutcastBrowseFragment) fragment).top500Stations;
            fragment.B0(new Intent(fragment.J(), ShoutcastRadioSearchActivity.class));
        } else {
            fragment.B0(new Intent(fragment.J(), UsagiCoreListSearchActivity.class));
        }
    }
}
