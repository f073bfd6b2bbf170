/*
 * Tests the live-channel setup activity, opened with a TV input id as the system TV app does. The
 * activity saves an M3U URL, typed or picked from the saved lists, and its scan fills the
 * TvContract channels and programs. LiveChannelsFixture serves the list and guide and can change
 * them between scans, and runScheduledSync runs the sync that the setup scheduled. guide() reads
 * the result back as a sorted name-to-titles map, so the map's toString can be compared as a
 * whole.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.livechannelslink.LiveChannelsFixture;
import com.mimelor.dangoplayeruni.tvui.activities.LiveChannelsSetupActivity;

import f5.SavedListStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live-channel setup the system TV app opens, and the channel and guide sync it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveChannelsSetupTest {
    /**
     * Reads the TvContract provider that the sync writes into.
     */
    final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    Activity openSetup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveChannelsSetupActivity.class)
                .putExtra("android.media.tv.extra.INPUT_ID", LiveChannelsFixture.INPUT_ID);
        return Robolectric.buildActivity(LiveChannelsSetupActivity.class, intent).setup().get();
    }

    static void click(Activity activity, String text) {
        Views.clickableWithText(activity.getWindow().getDecorView(), text).performClick();
    }

    /**
     * Depth-first search returning the first EditText, or null.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Channel name to its programs' titles, as the TV app reads them. */
    Map<String, List<String>> guide() {
        Map<String, List<String>> guide = new TreeMap<>();
        // Column 0 of each channel row is read as the channel id used to query that channel's
        // programs.
        try (Cursor channels = resolver.query(TvContract.buildChannelsUriForInput(LiveChannelsFixture.INPUT_ID), null, null, null, null)) {
            while (channels.moveToNext()) {
                List<String> titles = new ArrayList<>();
                try (Cursor programs = resolver.query(TvContract.buildProgramsUriForChannel(channels.getLong(0)), null, null, null, null)) {
                    while (programs.moveToNext()) {
                        String title = programs.getString(programs.getColumnIndex(TvContract.Programs.COLUMN_TITLE));
                        // Duplicate titles are kept once and then sorted, and the TreeMap orders
                        // channels by name, so the string form is stable across runs.
                        if (!titles.contains(title)) {
                            titles.add(title);
                        }
                    }
                }
                titles.sort(null);
                guide.put(channels.getString(channels.getColumnIndex(TvContract.Channels.COLUMN_DISPLAY_NAME)), titles);
            }
        }
        return guide;
    }

    /** The setup opened again to rescan the saved list. */
    void rescan() throws Exception {
        // A fresh setup opened on a configured input, then "Rescan channels", "Scan channels" and
        // the scheduled sync, as a user would run them.
        Activity setup = openSetup();
        click(setup, "Rescan channels");
        click(setup, "Scan channels");
        LiveChannelsFixture.runScheduledSync(setup);
    }

    @Test
    public void typedListIsSavedAndItsChannelsAndGuideSynced() throws Exception {
        LiveChannelsFixture web = new LiveChannelsFixture();
        Activity setup = openSetup();
        List<String> texts = Views.texts(setup.getWindow().getDecorView());
        // With nothing configured yet, the setup offers only a new list and no rescan.
        assertTrue(texts.toString(), texts.contains("Configure a new list") && !texts.contains("Rescan channels"));

        click(setup, "Configure a new list");
        click(setup, "Import from a URL");
        editText(setup.getWindow().getDecorView()).setText(web.base + "/list.m3u");
        click(setup, "Start");
        // The typed URL is stored under M3U_LIST_URL as soon as Start is pressed, before any scan.
        assertEquals(web.base + "/list.m3u", setup.getSharedPreferences("GarraTorUni.LIVE_CHANNELS", 0).getString("M3U_LIST_URL", null));
        click(setup, "Scan channels");
        LiveChannelsFixture.runScheduledSync(setup);

        assertTrue(Views.texts(setup.getWindow().getDecorView()).contains("Done: 3 channels"));
        assertEquals("{Music Two=[Music Two], News One=[Morning News, Weather], Sports Three=[Sports Three]}", guide().toString());
        // Guide programmes keep their own times.
        try (Cursor programs = resolver.query(TvContract.Programs.CONTENT_URI, null, null, null, null)) {
            // Moves the cursor to the Weather programme.
            while (programs.moveToNext() && !"Weather".equals(programs.getString(programs.getColumnIndex(TvContract.Programs.COLUMN_TITLE)))) {
            }
            // The expected start is the guide's serve time plus 30 minutes, truncated to whole
            // seconds: for example 1000500 + 1800000 = 2800500, which gives 2800000.
            assertEquals((web.guideServedAt + 1800000) / 1000 * 1000, programs.getLong(programs.getColumnIndex(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS)));
        }
        // A second press of "Scan channels" after the sync closes the setup with RESULT_OK.
        click(setup, "Scan channels");
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
    }

    @Test
    public void savedListSyncedThenRescansFollowTheListAndGuideAndAFailedLoadKeepsTheChannels() throws Exception {
        LiveChannelsFixture web = new LiveChannelsFixture();
        new SavedListStore(RuntimeEnvironment.getApplication()).addList("My channels", web.base + "/list.m3u");
        Activity setup = openSetup();
        click(setup, "Configure a new list");
        click(setup, "Import from my lists");
        click(setup, "My channels");
        click(setup, "Scan channels");
        LiveChannelsFixture.runScheduledSync(setup);
        assertEquals(3, guide().size());

        // The list is served without the music channel, so the rescan has to remove that channel.
        web.withMusic = false;
        rescan();
        assertEquals("{News One=[Morning News, Weather], Sports Three=[Sports Three]}", guide().toString());
        List<Long> channelIds = new ArrayList<>();
        try (Cursor channels = resolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)) {
            while (channels.moveToNext()) {
                channelIds.add(channels.getLong(0));
            }
        }
        // Every remaining programme belongs to a remaining channel, so the removed channel's
        // programmes went with it.
        try (Cursor programs = resolver.query(TvContract.Programs.CONTENT_URI, null, null, null, null)) {
            while (programs.moveToNext()) {
                assertTrue(channelIds.contains(programs.getLong(programs.getColumnIndex(TvContract.Programs.COLUMN_CHANNEL_ID))));
            }
        }

        // A rescan reads the guide afresh.
        web.newsNext = "Late News";
        rescan();
        assertTrue(guide().toString(), guide().get("News One").contains("Late News"));

        // A list that is gone, or a server that can't be reached, leaves the channels as they are.
        Map<String, List<String>> kept = guide();
        // Points the saved URL at a list the fixture does not serve.
        setup.getSharedPreferences("GarraTorUni.LIVE_CHANNELS", 0).edit().putString("M3U_LIST_URL", web.base + "/gone.m3u").apply();
        rescan();
        assertEquals(kept, guide());
        // Closing the fixture's server makes the next load fail to connect.
        web.server.close();
        rescan();
        assertEquals(kept, guide());
    }
}
