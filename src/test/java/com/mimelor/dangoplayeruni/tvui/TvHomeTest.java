/*
 * Builds the launcher activity on a TV screen with one saved list, then checks the rows it renders
 * and where the saved list's card leads. The list is written through SavedListStore before the
 * activity is built, so the home already holds it when it is first shown. The test then clicks the
 * card and inspects the intent that was recorded.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.activities.UsagiCoreListActivity;

import f5.SavedListStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The TV home, started through the launcher activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvHomeTest {
    @Test
    public void homeShowsItsRowsAndASavedListOpensIt() {
        new SavedListStore(RuntimeEnvironment.getApplication()).addList("My TV", "http://127.0.0.1:8080/tv.m3u");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> texts = Views.texts(activity.getWindow().getDecorView());
        // The home's action cards, radio entries, online lists and the saved list's name must all
        // be present; the full text list is printed on failure.
        assertTrue(texts.toString(), texts.containsAll(List.of("Actions", "Add list", "Manage lists",
                "Receive a list from a phone", "Settings", "Radio", "SHOUTCAST Radio", "Online lists", "My TV")));
        // With a saved list present, the home shows neither the Videos row nor the sample lists.
        assertTrue(!texts.contains("Videos") && !texts.contains("GarraTor Samples"));

        Views.clickableWithText(activity.getWindow().getDecorView(), "My TV").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsagiCoreListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("My TV", started.getStringExtra("IPTV_LISTNAME"));
        assertEquals("http://127.0.0.1:8080/tv.m3u", started.getStringExtra("IPTV_LISTURL"));
        // The first list added to a fresh store is expected to arrive with id 2, passed along with
        // its name and URL.
        assertEquals(2, started.getIntExtra("IPTV_LISTID", 0));
    }
}
