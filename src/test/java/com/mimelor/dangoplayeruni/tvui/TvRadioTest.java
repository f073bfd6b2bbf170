/*
 * Exercises the radio screens reached from the TV home, against a local HTTP directory that is
 * started before each test and stopped after it. openRadioHome builds the home, follows the radio
 * card into ShoutcastRadioHomeActivity and waits until its Genres header shows, so each test
 * starts from a loaded home. Results arrive later, so the tests use the RadioTesting wait helpers
 * for texts, toasts and started activities. The tests cover top stations and genres, a genre page,
 * search, playing a station, and two failure paths that must end in the connection-error toast.
 */
package com.mimelor.dangoplayeruni.tvui;

import static com.mimelor.dangoplayeruni.RadioTesting.waitFor;
import static com.mimelor.dangoplayeruni.RadioTesting.waitForStart;
import static com.mimelor.dangoplayeruni.RadioTesting.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.RadioTesting;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioSearchActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.SearchFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import radio.Station;

/** The TV radio screens, reached from the TV home, against the SHOUTCAST directory stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvRadioTest {
    /**
     * The directory server for the current test; one test stops it early, and stopDirectory still
     * runs after it.
     */
    private HttpServer directory;

    @Before
    public void startDirectory() throws Exception {
        directory = RadioTesting.startDirectory();
    }

    @After
    public void stopDirectory() {
        RadioTesting.stopDirectory(directory);
    }

    @Test
    public void homeShowsTopStationsAndGenres() {
        Activity home = openRadioHome();
        List<String> texts = Views.texts(home.getWindow().getDecorView());
        // Both the top-station row and the genre row must be filled from the directory.
        assertTrue(texts.toString(), texts.containsAll(List.of("Top 500", "Pulse Grid FM", "Wire Desk Update", "Genres", "Jazz", "Rock")));
        // Top stations keep the directory's order, so the first station appears before the later
        // one.
        assertTrue(texts.indexOf("Pulse Grid FM") < texts.indexOf("Granite Road Rock"));
    }

    @Test
    public void genreShowsItsStations() {
        Activity home = openRadioHome();
        // The genre is looked up only in the row under the Genres header, so text elsewhere on the
        // screen cannot be clicked instead.
        Views.clickableWithText(rowAfter(home.getWindow().getDecorView(), "Genres"), "Drum & Bass").performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoutcastRadioActivity.class.getName(), started.getComponent().getClassName());
        Activity genre = Robolectric.buildActivity(ShoutcastRadioActivity.class, started).setup().get();
        // Waits until the genre page shows its first station, then uses the texts seen at that
        // moment.
        List<String> texts = waitForText(genre, "Amen Break Radio");
        assertTrue(texts.toString(), texts.containsAll(List.of("Drum & Bass", "Bassline Tunnel")));
        assertTrue(texts.toString(), !texts.contains("Pulse Grid FM"));
        Views.clickableWithText(genre.getWindow().getDecorView(), "Bassline Tunnel").performClick();
        // waitForStart waits for the station click to start an activity, whose data is the
        // station's stream address.
        assertEquals("http://127.0.0.1:8000/bassline-tunnel", waitForStart(genre).getDataString());
    }

    @Test
    public void searchFindsAStationByPartOfItsName() {
        Activity home = openRadioHome();
        // The search card is found by its symbol text alone.
        Views.clickableWithText(home.getWindow().getDecorView(), "\u2315").performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoutcastRadioSearchActivity.class.getName(), started.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ShoutcastRadioSearchActivity.class, started).setup().get();
        assertTrue(Views.texts(search.getWindow().getDecorView()).contains("Neon Orbit Radio"));
        ((SearchFragment) ((ShoutcastRadioSearchActivity) search).h().added.get(0)).queryView.setText("lantern");
        // The header shows the query once results are in, and only matching stations remain.
        List<String> texts = waitForText(search, "Search: lantern");
        assertTrue(texts.toString(), texts.contains("Blue Lantern Lounge") && !texts.contains("Neon Orbit Radio"));
        Views.clickableWithText(search.getWindow().getDecorView(), "Blue Lantern Lounge").performClick();
        assertEquals("http://127.0.0.1:8000/blue-lantern-lounge", waitForStart(search).getDataString());
    }

    @Test
    public void stationClickPlaysItsStream() {
        Activity home = openRadioHome();
        Views.clickableWithText(home.getWindow().getDecorView(), "Neon Orbit Radio").performClick();
        Intent player = waitForStart(home);
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8000/neon-orbit-radio", player.getDataString());
        assertEquals("Neon Orbit Radio", player.getStringExtra("title"));
        assertEquals("Electronic", player.getStringExtra("description"));
        // The radio flag is passed as the string "true", not as a boolean extra.
        assertEquals("true", player.getStringExtra("is_shoutcast"));
    }

    @Test
    public void unknownStationShowsTheConnectionError() {
        Activity home = openRadioHome();
        ShoutcastBrowseFragment browse = (ShoutcastBrowseFragment) ((ShoutcastRadioHomeActivity) home).h().added.get(0);
        ((Station) browse.top500Stations.get(0)).url = "http://yp.shoutcast.com/sbin/tunein-station.m3u?id=999";
        Views.clickableWithText(home.getWindow().getDecorView(), "Pulse Grid FM").performClick();
        waitFor(() -> ShadowToast.showedToast(home.getString(R.string.vtml_connection_error)));
        // A failed lookup must leave no started activity behind.
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
    }

    @Test
    public void unreachableDirectoryShowsTheConnectionError() {
        Activity home = openRadioHome();
        // Stopping the server at once makes the station lookup unreachable.
        directory.stop(0);
        Views.clickableWithText(home.getWindow().getDecorView(), "Neon Orbit Radio").performClick();
        waitFor(() -> ShadowToast.showedToast(home.getString(R.string.vtml_connection_error)));
    }

    private static Activity openRadioHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home may record intents while it starts, so they are cleared before the radio card's
        // start is checked.
        shadowOf(main).clearNextStartedActivities();
        Views.clickableWithText(main.getWindow().getDecorView(), "SHOUTCAST Radio").performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoutcastRadioHomeActivity.class.getName(), started.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(ShoutcastRadioHomeActivity.class, started).setup().get();
        // Waiting for Genres makes sure the directory data has loaded before a test clicks
        // anything.
        waitForText(home, "Genres");
        return home;
    }

    /** The row of cards shown under a row header. */
    private static View rowAfter(View root, String header) {
        ArrayList<View> found = new ArrayList<>();
        // Takes the first view whose text contains the header, then the next sibling in the same
        // parent, which holds that row's cards. A header that is last in its parent gives null.
        root.findViewsWithText(found, header, View.FIND_VIEWS_WITH_TEXT);
        ViewGroup rows = (ViewGroup) found.get(0).getParent();
        return rows.getChildAt(rows.indexOfChild(found.get(0)) + 1);
    }
}
