/*
 * Shows the saved IPTV lists from SavedListStore as guided actions, or a single sample entry when
 * the store is empty. Each action carries its list's URL in h. Clicking any action reads h back,
 * stores it as M3U_LIST_URL in GarraTorUni.LIVE_CHANNELS and opens TvInputSetupFragment. f0 must
 * have run before a click, because it is what sets prefs.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

import com.mimelor.dangoplayeruni.R;

import app.dispatch.a0_2;
import androidx.fragment.app.FragmentManager;
import g5.SavedList;
import f5.SavedListStore;

import java.util.ArrayList;

public class SavedListsFragment extends GuidedStepSupportFragment {
    public SavedListStore channelStore;
    public SharedPreferences prefs;
    public ArrayList savedLists;

    @Override
    public final void H0(ArrayList arrayList) {
        // The store is built from the application context each time H0 runs. savedLists keeps the
        // result of the first getLists call, and the size test calls getLists again.
        channelStore = new SavedListStore(J().getApplicationContext());
        savedLists = channelStore.getLists();
        // An empty store yields only the sample entry and returns before the loop.
        if (channelStore.getLists().size() <= 0) {
            Context context = R();
            int iconRes = R.drawable.ic_listicon_iptv;
            Drawable drawable = context.getDrawable(iconRes);
            GuidedAction title = new GuidedAction(0L);
            title.a = 0L;
            title.c = "GarraTor Samples";
            title.g = null;
            title.d = null;
            title.h = "https://samples.example/GarraTor/samples.m3u";
            title.b = drawable;
            title.i = 0;
            title.j = 1 | 0x00080000;
            title.k = 1 | 0x00080000;
            title.l = 1;
            title.m = 1;
            // & binds tighter than |, so 0x70 & ~4 is 0x70 and the result is 0x74. That is the
            // same value as 4 | 112 in the other steps.
            title.f = 4 | 0x70 & ~4;
            arrayList.add(title);
            return;
        }
        for (Object object : savedLists) {
            final SavedList savedList = (SavedList)object;
            Context context = R();
            // parseInt throws NumberFormatException for a non-numeric id: "12" gives 12, but "a1"
            // fails. The int then widens to the long action id.
            long id = Integer.parseInt(savedList.id);
            String name = savedList.name;
            String value = savedList.url;
            Drawable drawable = context.getDrawable(R.drawable.ic_listicon_iptv);
            GuidedAction title = new GuidedAction(0L);
            title.a = id;
            title.c = name;
            title.g = null;
            title.d = null;
            title.h = value;
            title.b = drawable;
            title.i = 0;
            title.j = 1 | 0x00080000;
            title.k = 1 | 0x00080000;
            title.l = 1;
            title.m = 1;
            title.f = 4 | 0x70 & ~4;
            arrayList.add(title);
        }
    }

    @Override
    public final a0_2 J0() {
        String title = W(R.string.lclink_importfrommylists_title);
        String description = W(R.string.lclink_importfrommylists_desc);
        Context context = J();
        Drawable drawable = context.getDrawable(R.drawable.ic_headicon_remote_iptv_lists);
        return new a0_2(title, description, null, drawable);
    }

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        Context context = R();
        // Same file that LiveChannelsSetupFragment reads.
        prefs = context.getSharedPreferences("GarraTorUni.LIVE_CHANNELS", Context.MODE_PRIVATE);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // prefs comes from f0, and action.h must be non-null or toString throws. apply updates the
        // in-memory preferences at once and writes to disk in the background, so the next step
        // already sees the new URL.
        SharedPreferences.Editor edit = prefs.edit();
        Object url = action.h;
        String urlString = url.toString();
        edit.putString("M3U_LIST_URL", urlString).apply();
        FragmentManager fManager = U();
        TvInputSetupFragment fragment = new TvInputSetupFragment();
        GuidedStepSupportFragment.C0(fManager, fragment);
    }
}
