/*
 * Checks the Live TV menu opened from the settings screen, whose actions depend on whether a list
 * URL is stored and which host apps can answer. openMenuFromSettings turns on activity checking,
 * clicks the settings entry and builds the menu from the recorded intent. install registers an
 * activity with an intent filter in the shadow package manager, so a later start can resolve. One
 * test walks the no-list path from a missing TV app to the store page. The other stores a list URL
 * first and expects Watch to launch the installed TV app.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.activities.LiveTVActivity;
import com.mimelor.dangoplayeruni.tvui.activities.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Live TV menu from the settings; the TV apps and the store are the host's, so only installed ones answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveTvMenuTest {
    /**
     * A single application instance shared by the helpers, so preferences and package
     * registrations apply to the menu that is built afterward.
     */
    final Application app = RuntimeEnvironment.getApplication();

    Activity openMenuFromSettings() {
        // With checking on, an intent that no registered activity answers is not silently
        // recorded, so the menu's handling of a missing app is actually exercised.
        shadowOf(app).checkActivities(true);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Views.clickableWithText(settings.getWindow().getDecorView(), "Live TV").performClick();
        Intent menu = shadowOf(settings).getNextStartedActivity();
        assertEquals(LiveTVActivity.class.getName(), menu.getComponent().getClassName());
        return Robolectric.buildActivity(LiveTVActivity.class, menu).setup().get();
    }

    void install(String packageName, String action, String category, String scheme) {
        // The component is the package name plus a fixed activity suffix, and the filter below is
        // attached to it.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        // A null scheme leaves the filter without data, so it matches only intents that carry no
        // data URI, such as a launcher start.
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void withoutAListOnlyConfigureWhichOffersTheStoreWhenNoTvAppAnswers() {
        Activity menu = openMenuFromSettings();
        List<String> texts = Views.texts(menu.getWindow().getDecorView());
        // Without a stored list URL the menu offers Configure but not Watch; the text list is
        // printed if this fails.
        assertTrue(texts.toString(), texts.contains("Configure") && !texts.contains("Watch"));

        Views.clickableWithText(menu.getWindow().getDecorView(), "Configure").performClick();
        assertTrue(Views.texts(menu.getWindow().getDecorView()).contains("No live TV app is installed."));
        Views.clickableWithText(menu.getWindow().getDecorView(), "Get the live TV app").performClick();
        // Nothing answers the store intent yet, so the click ends in the not-present toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Play Store is not present"));

        // Registering an https VIEW handler in the store package lets the same click resolve, and
        // the recorded intent carries the details page for the app id.
        install("com.android.vending", Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "https");
        Views.clickableWithText(menu.getWindow().getDecorView(), "Get the live TV app").performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.mochitif.tv"), store.getData());
    }

    @Test
    public void withAListWatchOpensTheInstalledTvApp() {
        // A list URL stored under this preference file and key is what makes the menu offer Watch.
        app.getSharedPreferences("GarraTorUni.LIVE_CHANNELS", 0).edit().putString("M3U_LIST_URL", "http://127.0.0.1:1/tv.m3u").apply();
        // The TV app is registered as a launcher activity with no data; the test then checks only
        // the package that was started.
        install("com.google.android.tv", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
        Activity menu = openMenuFromSettings();
        Views.clickableWithText(menu.getWindow().getDecorView(), "Watch").performClick();
        assertEquals("com.google.android.tv", shadowOf(menu).getNextStartedActivity().getComponent().getPackageName());
    }
}
