/*
 * Guided-step menu for live TV with up to two actions, told apart by the value put in their a
 * field: 0 for watch and 1 for configure. H0 builds the actions, J0 builds the header from string
 * and drawable resources, and onGuidedActionClicked matches a against those values. Both click
 * branches try the same four packages in a fixed order and move to the next one only when the
 * current attempt throws. The preferences field is assigned in H0 and is not read anywhere else in
 * this class.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Toast;

import androidx.leanback.widget.GuidedAction;

import java.util.ArrayList;
import androidx.leanback.app.GuidedStepSupportFragment;

public class LiveTvMenuFragment extends GuidedStepSupportFragment {

    public SharedPreferences preferences;

    @Override
    public final void H0(ArrayList actions) {
        // The preferences are opened by name in private mode on every H0 call, so the watch action
        // reflects the list URL saved at that moment. A missing value and an empty string both
        // hide the watch action; only a non-empty M3U_LIST_URL shows it.
        preferences = R().getSharedPreferences("GarraTorUni.LIVE_CHANNELS", Context.MODE_PRIVATE);
        // The watch action is offered only once a channel list is set
        if (preferences.getString("M3U_LIST_URL", null) != null && !preferences.getString("M3U_LIST_URL", "").isEmpty()) {
            Context context = R();
            String title = W(com.mimelor.dangoplayeruni.R.string.livetv_watch_title);
            String description = W(com.mimelor.dangoplayeruni.R.string.livetv_watch_desc);
            Drawable icon = context.getDrawable(com.mimelor.dangoplayeruni.R.drawable.ic_icon_livetv);
            GuidedAction action = new GuidedAction(0L);
            // The 0 stored in a here is what sends a click on this action into the watch branch of
            // onGuidedActionClicked.
            action.a = 0;
            action.c = title;
            // The remaining fields get the same values here, in the configure action below and in
            // PlayStoreLinkFragment, so only a, the text and the icon tell the actions apart.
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
            // The configure action is added whether or not a list URL is saved, so the menu always
            // has at least one entry. When both actions are present, watch comes first.
            Context context = R();
            String title = W(com.mimelor.dangoplayeruni.R.string.livetv_configure_title);
            String description = W(com.mimelor.dangoplayeruni.R.string.livetv_configure_desc);
            Drawable icon = context.getDrawable(com.mimelor.dangoplayeruni.R.drawable.ic_icon_video_options);
            GuidedAction action = new GuidedAction(0L);
            // The 1 stored in a sends a click on this action into the setup branch.
            action.a = 1;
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
        // Header title, description and icon are read from resources on each J0 call; the third
        // argument to a1.a0_2 is passed as null.
        String title = W(com.mimelor.dangoplayeruni.R.string.livetv_title);
        String description = W(com.mimelor.dangoplayeruni.R.string.livetv_desc);
        Drawable icon = J().getDrawable(com.mimelor.dangoplayeruni.R.drawable.ic_headericon_livetv);
        return new a1.a0_2(title, description, null, icon);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // Launch the first live TV app that can be started, trying each in turn
        if (action.a == 0) {
            try {
                // The debug package is tried first, then the other three in turn. A step falls
                // through only when it throws, so the first attempt that returns without throwing
                // ends the chain.
                Intent componentIntent = J().getPackageManager().getLaunchIntentForPackage("com.example.mochitif.tv.debug");
                B0(componentIntent);
            }
            catch (Exception ignored) {
                try {
                    Intent componentIntent = J().getPackageManager().getLaunchIntentForPackage("com.example.mochitif.tv");
                    B0(componentIntent);
                }
                catch (Exception ignored1) {
                    try {
                        Intent componentIntent = J().getPackageManager().getLaunchIntentForPackage("com.google.android.tv");
                        B0(componentIntent);

                    }
                    catch (Exception ignored2) {
                        try {
                            Intent componentIntent = J().getPackageManager().getLaunchIntentForPackage("com.android.tv");
                            B0(componentIntent);
                        }
                        catch (Exception ignored3) {
                            // Reached only after all four launch attempts have thrown.
                            Toast toast = Toast.makeText(J(), com.mimelor.dangoplayeruni.R.string.livetv_notlivetvapp_title, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }
            }
        }
        // Open the input setup of the first app that handles it, else offer the download page
        if (action.a == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This branch runs only on API 23 (Android 6.0) and up; on older releases a click on
            // the configure action does nothing.
            try {
                // Each attempt builds a fresh SETUP_INPUTS intent limited by setPackage to a
                // single package, in the same order as the watch branch.
                Intent componentIntent = new Intent("android.media.tv.action.SETUP_INPUTS");
                componentIntent.setPackage("com.example.mochitif.tv.debug");
                B0(componentIntent);
            } catch (Exception ignored) {
                try {
                    Intent componentIntent = new Intent("android.media.tv.action.SETUP_INPUTS");
                    componentIntent.setPackage("com.example.mochitif.tv");
                    B0(componentIntent);
                } catch (Exception ignored1) {
                    try {
                        Intent componentIntent = new Intent("android.media.tv.action.SETUP_INPUTS");
                        componentIntent.setPackage("com.google.android.tv");
                        B0(componentIntent);
                    } catch (Exception ignored2) {
                        try {
                            Intent componentIntent = new Intent("android.media.tv.action.SETUP_INPUTS");
                            componentIntent.setPackage("com.android.tv");
                            B0(componentIntent);
                        } catch (Exception ignored3) {
                            // Reached only after all four setup attempts threw.
                            // PlayStoreLinkFragment is then shown through
                            // GuidedStepSupportFragment.C0 with the manager returned by U().
                            GuidedStepSupportFragment.C0(U(), new PlayStoreLinkFragment());
                        }
                    }
                }
            }
        }
    }
}
