/*
 * Runs the phone radio screens against a SHOUTCAST-style directory that RadioTesting serves over
 * HTTP, starting a fresh server before each test and stopping it after. Every path starts at
 * HomeActivity and goes through openRadioHome into ShoutcastRadioHomeActivity. Robolectric only
 * records each started intent, so the test builds the next activity from that intent itself. The
 * waitFor helpers poll until loaded text shows, because station lists arrive asynchronously. The
 * tests cover the top-station list, genre browsing, search and a station tap that hands its stream
 * to ExoPlayerActivity.
 */
package com.mimelor.dangoplayeruni.mobileui;

import static com.mimelor.dangoplayeruni.RadioTesting.waitFor;
import static com.mimelor.dangoplayeruni.RadioTesting.waitForStart;
import static com.mimelor.dangoplayeruni.RadioTesting.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.Toolbar;

import androidx.appcompat.widget.SearchView;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.RadioTesting;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioGenresActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone radio screens, reached from the phone home, against the SHOUTCAST directory stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-port")
public class PhoneRadioTest {
    /**
     * The directory server for the current test, created in startDirectory and handed back to
     * RadioTesting in stopDirectory.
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
    public void homeShowsTopStationsAndTheGenresButton() {
        List<String> texts = Views.texts(openRadioHome().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Pulse Grid FM", "Wire Desk Update", "Genres")));
        // Checks the order the directory serves as well as the content: Pulse Grid FM must come
        // before Granite Road Rock.
        assertTrue(texts.indexOf("Pulse Grid FM") < texts.indexOf("Granite Road Rock"));
    }

    @Test
    public void genreListsItsStations() {
        Activity home = openRadioHome();
        Views.clickableWithText(home.getWindow().getDecorView(), "Genres").performClick();
        // The started intent is only recorded, so it is checked for its target and then used to
        // build the genres screen by hand.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoutcastRadioGenresActivity.class.getName(), started.getComponent().getClassName());
        Activity genres = Robolectric.buildActivity(ShoutcastRadioGenresActivity.class, started).setup().get();
        assertTrue(Views.texts(genres.getWindow().getDecorView()).containsAll(List.of("Classical", "Rock")));
        Views.clickableWithText(genres.getWindow().getDecorView(), "Rock").performClick();
        started = shadowOf(genres).getNextStartedActivity();
        assertEquals(ShoutcastRadioActivity.class.getName(), started.getComponent().getClassName());
        Activity genre = Robolectric.buildActivity(ShoutcastRadioActivity.class, started).setup().get();
        // waitForText returns the screen's texts once the named station appears; the Rock list
        // must hold Granite Road Rock and must not hold Pulse Grid FM, which belongs to another
        // genre.
        List<String> texts = waitForText(genre, "Static & Sparks");
        assertTrue(texts.toString(), texts.contains("Granite Road Rock") && !texts.contains("Pulse Grid FM"));
        Views.clickableWithText(genre.getWindow().getDecorView(), "Static & Sparks").performClick();
        // A station tap starts an activity whose data is that station's stream URL on the
        // directory server.
        assertEquals("http://127.0.0.1:8000/static-and-sparks", waitForStart(genre).getDataString());
    }

    @Test
    public void searchFindsAStation() {
        Activity home = openRadioHome();
        // The search item is found by its localized label, and its SearchView is then taken from
        // the toolbar menu to type the query.
        Views.clickableWithText(home.getWindow().getDecorView(), home.getString(R.string.search)).performClick();
        SearchView search = (SearchView) ((Toolbar) home.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.action_search).getActionView();
        assertTrue(search.isShown());
        // The query is set on the view's text field and submitted with the IME search action, as
        // the keyboard would.
        search.queryText.setText("orbit");
        search.queryText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the top list is replaced by results, shown by Pulse Grid FM dropping out,
        // before tapping a result.
        waitFor(() -> !Views.texts(home.getWindow().getDecorView()).contains("Pulse Grid FM"));
        Views.clickableWithText(home.getWindow().getDecorView(), "Neon Orbit Radio").performClick();
        assertEquals("http://127.0.0.1:8000/neon-orbit-radio", waitForStart(home).getDataString());
    }

    @Test
    public void stationTapPlaysItsStream() {
        Activity home = openRadioHome();
        Views.clickableWithText(home.getWindow().getDecorView(), "Harbor Lights Jazz").performClick();
        Intent player = waitForStart(home);
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8000/harbor-lights-jazz", player.getDataString());
        // The station's name becomes the player's title and its genre becomes the description.
        assertEquals("Harbor Lights Jazz", player.getStringExtra("title"));
        assertEquals("Jazz", player.getStringExtra("description"));
        // The flag is passed as the string "true", not as a boolean extra.
        assertEquals("true", player.getStringExtra("is_shoutcast"));
    }

    /**
     * Clears whatever HomeActivity started during setup, so the next started intent is the one
     * from the SHOUTCAST button. The radio home is returned only after "Genres" shows, meaning its
     * first load has finished.
     */
    private static Activity openRadioHome() {
        HomeActivity main = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        Views.clickableWithText(main.getWindow().getDecorView(), main.getString(R.string.shoutcastradio)).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoutcastRadioHomeActivity.class.getName(), started.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(ShoutcastRadioHomeActivity.class, started).setup().get();
        waitForText(home, "Genres");
        return home;
    }
}
