/*
 * A Robolectric test on a TV-sized landscape screen that follows the home screen's Settings card
 * into the settings screen. It checks the screen's texts, then toggles the tunneled playback
 * switch twice and reads the result back from the default shared preferences each time. Last, it
 * checks that the Live TV entry starts LiveTVActivity. The started helper does each navigation: it
 * clicks a view by its text, takes the next started intent that names a component from the shadow
 * activity, and asserts that the intent names the expected class.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.mimelor.dangoplayeruni.MainActivity;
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
import org.robolectric.shadows.ShadowLooper;

/** The home's settings card, the tunneled playback switch and the Live TV entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvSettingsTest {
    @Test
    public void settingsFromTheHome() {
        // The SettingsActivity is built from the very intent the home's Settings click produced,
        // so it starts with whatever extras the home put on it.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                started(Robolectric.buildActivity(MainActivity.class).setup().get(), "Settings", SettingsActivity.class)).setup().get();
        View window = settings.getWindow().getDecorView();
        List<String> texts = Views.texts(window);
        assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "Tunneled playback", "Live TV", "Version", "1.0", "Player")));

        Views.clickableWithText(window, "Tunneled playback").performClick();
        // Runs any work the first click posted to the main looper before the preference is read.
        ShadowLooper.idleMainLooper();
        // The first read defaults to false and the second to true, so each assertion passes only
        // on a value the click actually stored, not on a missing key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("key_tunneledplayback", false));
        Views.clickableWithText(window, "Tunneled playback").performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("key_tunneledplayback", true));

        started(settings, "Live TV", LiveTVActivity.class);
    }

    /** Clicks the text and returns the activity started for the class, past the home's permission request. */
    private static Intent started(Activity from, String text, Class<? extends Activity> expected) {
        Views.clickableWithText(from.getWindow().getDecorView(), text).performClick();
        Intent intent;
        // Intents without a component, such as the home's permission request, are skipped. If no
        // intent with a component is left, intent ends up null and the next line throws a
        // NullPointerException rather than an assertion error.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
