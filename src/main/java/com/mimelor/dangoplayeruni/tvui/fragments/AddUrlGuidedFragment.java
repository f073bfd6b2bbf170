/*
 * Collects a list URL in an editable guided action and saves it when the other action is clicked.
 * urlText is the shared state: onGuidedActionEdited writes it, M0 copies it back into the editable
 * action, and onGuidedActionClicked reads it. On a click with non-empty text, it stores the URL
 * under "M3U_LIST_URL" in private shared preferences and passes TvInputSetupFragment to C0.
 * preferences is assigned only in f0, so the save path needs f0 to have run first.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

import com.mimelor.dangoplayeruni.R;

import app.dispatch.a0_2;
import f5.SavedListStore;

import java.util.ArrayList;

public class AddUrlGuidedFragment extends GuidedStepSupportFragment {
	/**
	 * Starts empty, so a click before any edit shows the toast and saves nothing.
	 */
	public String urlText = "";
	public SharedPreferences preferences;
	public Context appContext;
	@Override
	public final void I0(ArrayList list) {
		String title = W(R.string.livechannelslink_searchchannels_start);
		GuidedAction action = new GuidedAction(0L);
		// The value 1 in a is what onGuidedActionClicked matches, so this is the only action that
		// saves.
		action.a = 1L;
		action.c = title;
		action.g = null;
		action.d = null;
		action.h = null;
		action.b = null;
		action.i = 0;
		action.j = 524289;
		action.k = 524289;
		action.l = 1;
		action.m = 1;
		action.f = 112;
		list.add(action);
	}
	@Override
	public final void H0(ArrayList actions) {
		Context context = J();
		String name = W(R.string.dbadd_listurl);
		String desc = urlText;
		Drawable icon = context.getDrawable(R.drawable.ic_icon_link);
		// The value 0 is what M0 and onGuidedActionEdited match; it must stay different from the 1
		// used by the save action.
		long id = 0;
		GuidedAction action = new GuidedAction(id);
		action.a = id;
		action.c = name;
		action.g = null;
		action.d = desc;
		action.h = desc;
		action.b = icon;
		action.i = 2;
		action.j = 524289;
		action.k = 17;
		action.l = 1;
		action.m = 17;
		action.f = 112;
		actions.add(action);
	}
	@Override
	public final a0_2 J0() {
		appContext = J().getApplicationContext();
		SavedListStore playlistDatabase = new SavedListStore(appContext);
		String title = W(R.string.lclink_importfromurl_title);
		String description = W(R.string.lclink_importfromurl_desc);
		Drawable icon = R().getDrawable(R.drawable.ic_headicon_addlist);
		return new a0_2(title, description, null, icon);
	}
	@Override
	public final void onGuidedActionClicked(GuidedAction action) {
		final long ADD_URL_ID = 1;
		if (action.a == ADD_URL_ID) {
			if (urlText.isEmpty()) {
				Toast.makeText(R(), W(R.string.toast_addurl), Toast.LENGTH_SHORT).show();
			} else {
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("M3U_LIST_URL", urlText);
				// apply() updates the in-memory preferences at once and writes to disk
				// asynchronously.
				editor.apply();
				GuidedStepSupportFragment.C0(U(), new TvInputSetupFragment());
			}
		}
	}
	@Override
	public final void M0(GuidedAction t) {
		if (t.a == 0) {
			// Both d and h get the current text, so the action carries the last edit.
			t.h = t.d = urlText;
		}
	}
	@Override
	public final void onGuidedActionEdited(GuidedAction action) {
		if (action.a == 0) {
			// Mirrors the edit into urlText so the click handler sees the latest value.
			urlText = action.h.toString();
			action.d = urlText;
		}
	}
	@Override
	public final void f0(Bundle savedInstanceState) {
		super.f0(savedInstanceState);
		preferences = R().getSharedPreferences("GarraTorUni.LIVE_CHANNELS", Context.MODE_PRIVATE);
	}
}
