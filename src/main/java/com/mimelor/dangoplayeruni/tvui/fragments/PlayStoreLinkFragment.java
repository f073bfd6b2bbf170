/*
 * Guided-step screen that LiveTvMenuFragment opens when no live TV app accepts the setup intent.
 * H0 builds its single action with a set to 0, and J0 supplies the header from the not-live-TV-app
 * strings. Clicking the action passes a VIEW intent for a fixed store page to B0. If that call
 * throws, a short toast says the store is not present on the device instead.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.leanback.widget.GuidedAction;

import java.util.ArrayList;
import androidx.leanback.app.GuidedStepSupportFragment;

public class PlayStoreLinkFragment extends GuidedStepSupportFragment {

    @Override
    public final void H0(ArrayList actions) {
        Context context = R();
        String title = W(com.mimelor.dangoplayeruni.R.string.livetv_downloadmochilivetv);
        String description = W(com.mimelor.dangoplayeruni.R.string.livetv_downloadmochilivetv_desc);
        Drawable icon = context.getDrawable(com.mimelor.dangoplayeruni.R.drawable.ic_appicon_mochilivetv);
        // Apart from the text and the icon, the fields match those of the actions in
        // LiveTvMenuFragment.
        GuidedAction action = new GuidedAction(0L);
        action.a = 0;
        action.c = title;
        action.g = null;
        action.d = description;
        action.h = null;
        action.b = icon;
        action.i = 0;
        action.j = 0x80001;
        action.k = 0x80001;
        action.l = 1;
        action.m = 1;
        action.f = 4 | 16 | 32 | 64;
        actions.add(action);
    }

    @Override
    public final a1.a0_2 J0() {
        String title = W(com.mimelor.dangoplayeruni.R.string.livetv_notlivetvapp_title);
        String description = W(com.mimelor.dangoplayeruni.R.string.livetv_notlivetvapp_desc);
        Drawable icon = J().getDrawable(com.mimelor.dangoplayeruni.R.drawable.ic_headericon_livetv);
        return new a1.a0_2(title, description, null, icon);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // H0 builds only one action, with a set to 0, so this check matches that single entry.
        if (action.a == 0) {
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.mochitif.tv");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                B0(intent);
            }
            catch (Exception ex) {
                // Any exception from parsing the URI, building the intent or the B0 call ends up
                // here. The message is a fixed English string, not a resource.
                Toast toast = Toast.makeText(J(), "Google Play Store is not present on this device, the device possibly doesn't have Google Services", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
