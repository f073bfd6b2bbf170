/*
 * Entry step for live channels. It shows a rescan action (id 0, opening TvInputSetupFragment) only
 * when the GarraTorUni.LIVE_CHANNELS preferences hold a non-empty M3U_LIST_URL. It always shows a
 * configure-new-list action (id 1, opening ImportSourcesFragment). SavedListsFragment writes that
 * key, so after a list is chosen the rescan action appears whenever H0 next builds the actions.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

import com.mimelor.dangoplayeruni.R;

import app.dispatch.a0_2;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class LiveChannelsSetupFragment extends GuidedStepSupportFragment {
    /**
     * Assigned in H0, so it is null until the actions have been built.
     */
    public SharedPreferences prefs;

    @Override
    public final void H0(ArrayList arrayList) {
        prefs = R().getSharedPreferences("GarraTorUni.LIVE_CHANNELS", Context.MODE_PRIVATE);
        // The null test runs first. The second read uses an empty default, so both a missing key
        // and an empty value hide the rescan action.
        if (prefs.getString("M3U_LIST_URL", null) != null && !prefs.getString("M3U_LIST_URL", "").isEmpty()) {
            Context context = R();
            Drawable drawable = context.getDrawable(R.drawable.ic_icon_restart);
            String title = W(R.string.lclink_rescanchannels_title);
            String description = W(R.string.lclink_rescanchannels_desc);
            GuidedAction title1 = new GuidedAction(0L);
            // The ids are fixed rather than counted, so configure-new-list keeps id 1 even when
            // the rescan action is absent.
            title1.a = 0L;
            title1.c = title;
            title1.g = null;
            title1.d = description;
            title1.h = null;
            title1.b = drawable;
            title1.i = 0;
            title1.j = 1 | 0x00080000;
            title1.k = 1 | 0x00080000;
            title1.l = 1;
            title1.m = 1;
            title1.f = 4 | 112;
            arrayList.add(title1);
        }

        Context context = R();
        Drawable drawable1 = context.getDrawable(R.drawable.ic_icon_tifintegration_setup_newlist);
        String title1 = W(R.string.lclink_configurenewlist_title);
        String description1 = W(R.string.lclink_configurenewlist_desc);
        GuidedAction title2 = new GuidedAction(0L);
        title2.a = 1L;
        title2.c = title1;
        title2.g = null;
        title2.d = description1;
        title2.h = null;
        title2.b = drawable1;
        title2.i = 0;
        title2.j = 1 | 0x00080000;
        title2.k = 1 | 0x00080000;
        title2.l = 1;
        title2.m = 1;
        title2.f = 4 | 112;
        arrayList.add(title2);
    }

    @Override
    public final a0_2 J0() {
        String title = W(R.string.livechannelslink_searchchannels_title);
        String description = W(R.string.livechannelslink_searchchannels_description);
        Context context = J();
        Drawable drawable = context.getDrawable(R.drawable.ic_headericon_livetv);
        return new a0_2(title, description, null, drawable);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // An id-0 action exists only when a list URL is saved, so this branch cannot run
        // otherwise.
        if (action.a == 0) {
            FragmentManager fManager1 = U();
            TvInputSetupFragment fragment = new TvInputSetupFragment();
            GuidedStepSupportFragment.C0(fManager1, fragment);
        }

        if (action.a == 1) {
            FragmentManager fManager = U();
            ImportSourcesFragment fragment1 = new ImportSourcesFragment();
            GuidedStepSupportFragment.C0(fManager, fragment1);
        }
    }
}
