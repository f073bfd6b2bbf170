/*
 * Offers two ways to import a channel list. Action id 0 opens SavedListsFragment and id 1 opens
 * AddUrlGuidedFragment, each pushed with GuidedStepSupportFragment.C0 on the manager from U. H0
 * numbers the two actions with a running counter, and J0 builds the header from the
 * configure-new-list strings and icon.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

import com.mimelor.dangoplayeruni.R;

import app.dispatch.a0_2;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class ImportSourcesFragment extends GuidedStepSupportFragment {

    @Override
    public final void H0(ArrayList arrayList) {
        // The counter gives the first action 0 and, after pre-increment, the second action 1.
        // These are the values onGuidedActionClicked tests.
        int i = 0;
        Context context = R();
        Drawable drawable = context.getDrawable(R.drawable.ic_icon_remote_iptv_lists);
        String title = W(R.string.lclink_importfrommylists_title);
        String description = W(R.string.lclink_importfrommylists_desc);
        GuidedAction titleStandart = new GuidedAction(0L);
        // a receives the counter value that onGuidedActionClicked compares against.
        titleStandart.a = i;
        titleStandart.c = title;
        titleStandart.g = null;
        titleStandart.d = description;
        titleStandart.h = null;
        titleStandart.b = drawable;
        titleStandart.i = 0;
        titleStandart.j = 1 | 0x00080000;
        titleStandart.k = 1 | 0x00080000;
        titleStandart.l = 1;
        titleStandart.m = 1;
        titleStandart.f = 4 | 112;
        arrayList.add(titleStandart);

        Context context1 = R();
        Drawable drawable1 = context1.getDrawable(R.drawable.ic_icon_addlist);
        String urlTitle = W(R.string.lclink_importfromurl_title);
        String urlDescription = W(R.string.lclink_importfromurl_desc);
        GuidedAction urlTitleStandart = new GuidedAction(0L);
       // ++i turns 0 into 1 before the assignment, so this action gets id 1.
       urlTitleStandart.a = ++i;
        urlTitleStandart.c = urlTitle;
        urlTitleStandart.g = null;
        urlTitleStandart.d = urlDescription;
        urlTitleStandart.h = null;
        urlTitleStandart.b = drawable1;
        urlTitleStandart.i = 0;
        urlTitleStandart.j = 1 | 0x00080000;
        urlTitleStandart.k = 1 | 0x00080000;
        urlTitleStandart.l = 1;
        urlTitleStandart.m = 1;
        urlTitleStandart.f = 4 | 112;
        arrayList.add(urlTitleStandart);
    }

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        Context context = R();
        context.getSharedPreferences("GarraTorUni.LIVE_CHANNELS", Context.MODE_PRIVATE);
    }

    @Override
    public final a0_2 J0() {
        String title = W(R.string.lclink_configurenewlist_title);
        String description = W(R.string.lclink_configurenewlist_desc);
        Context context = J();
        Drawable drawable = context.getDrawable(R.drawable.ic_headicon_tifintegration_setup_newlist);
        return new a0_2(title, description, null, drawable);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // These are separate tests, but the ids are distinct, so at most one branch runs. Any
        // other id does nothing.
        if (action.a == 0) {
            FragmentManager fManager = U();
            SavedListsFragment fragment = new SavedListsFragment();
            GuidedStepSupportFragment.C0(fManager, fragment);
        }

        if (action.a == 1) {
            FragmentManager fManager = U();
            AddUrlGuidedFragment fragment = new AddUrlGuidedFragment();
           GuidedStepSupportFragment.C0(fManager, fragment);
        }
    }
}
