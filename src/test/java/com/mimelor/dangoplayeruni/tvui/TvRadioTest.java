package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioSearchActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import radio.Station;
import shoutcast.ShoutcastDirectory;

/** The TV radio screens, reached from the TV home, against the SHOUTCAST directory stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvRadioTest {
    private HttpServer directory;

    @Before
    public void startDirectory() throws Exception {
        directory = ShoutcastDirectory.start(0, new File("stubs/shoutcast/stations.tsv"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(directory.getAddress().getPort()));
    }

    @After
    public void stopDirectory() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        directory.stop(0);
    }

    @Test
    public void homeShowsTopStationsAndGenres() {
        Activity home = openRadioHome();
        List<String> texts = Views.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Top 500", "Pulse Grid FM", "Wire Desk Update", "Genres", "Jazz", "Rock")));
        assertTrue(texts.indexOf("Pulse Grid FM") < texts.indexOf("Granite Road Rock"));
    }

    @Test
    public void genreShowsItsStations() {
        Activity home = openRadioHome();
        Views.clickableWithText(rowAfter(home.getWindow().getDecorView(), "Genres"), "Jazz").performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoutcastRadioActivity.class.getName(), started.getComponent().getClassName());
        Activity genre = Robolectric.buildActivity(ShoutcastRadioActivity.class, started).setup().get();
        List<String> texts = waitForText(genre, "Blue Lantern Lounge");
        assertTrue(texts.toString(), texts.containsAll(List.of("Jazz", "Harbor Lights Jazz", "Midnight Brass Club")));
        assertTrue(texts.toString(), !texts.contains("Pulse Grid FM"));
        Views.clickableWithText(genre.getWindow().getDecorView(), "Midnight Brass Club").performClick();
        assertEquals("http://127.0.0.1:8000/midnight-brass-club", waitForStart(genre).getDataString());
    }

    @Test
    public void searchFindsAStationByPartOfItsName() {
        Activity home = openRadioHome();
        Views.clickableWithText(home.getWindow().getDecorView(), "\u2315").performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoutcastRadioSearchActivity.class.getName(), started.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ShoutcastRadioSearchActivity.class, started).setup().get();
        assertTrue(Views.texts(search.getWindow().getDecorView()).contains("Neon Orbit Radio"));
        ((EditText) find(search.getWindow().getDecorView(), v -> v instanceof EditText)).setText("lantern");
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
        assertEquals("true", player.getStringExtra("is_shoutcast"));
    }

    @Test
    public void unknownStationShowsTheConnectionError() {
        Activity home = openRadioHome();
        ShoutcastBrowseFragment browse = (ShoutcastBrowseFragment) ((ShoutcastRadioHomeActivity) home).h().added.get(0);
        ((Station) browse.top500Stations.get(0)).url = "http://yp.shoutcast.com/sbin/tunein-station.m3u?id=999";
        Views.clickableWithText(home.getWindow().getDecorView(), "Pulse Grid FM").performClick();
        waitFor(() -> ShadowToast.showedToast(home.getString(com.mimelor.dangoplayeruni.R.string.vtml_connection_error)));
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
    }

    @Test
    public void unreachableDirectoryShowsTheConnectionError() {
        Activity home = openRadioHome();
        directory.stop(0);
        Views.clickableWithText(home.getWindow().getDecorView(), "Neon Orbit Radio").performClick();
        waitFor(() -> ShadowToast.showedToast(home.getString(com.mimelor.dangoplayeruni.R.string.vtml_connection_error)));
    }

    private static Activity openRadioHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        Views.clickableWithText(main.getWindow().getDecorView(), "SHOUTCAST Radio").performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoutcastRadioHomeActivity.class.getName(), started.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(ShoutcastRadioHomeActivity.class, started).setup().get();
        waitForText(home, "Genres");
        return home;
    }

    private static List<String> waitForText(Activity activity, String text) {
        waitFor(() -> Views.texts(activity.getWindow().getDecorView()).contains(text));
        return Views.texts(activity.getWindow().getDecorView());
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row of cards shown under a row header. */
    private static View rowAfter(View root, String header) {
        View title = find(root, v -> v instanceof TextView && header.contentEquals(((TextView) v).getText()));
        ViewGroup row = (ViewGroup) title.getParent();
        return row.getChildAt(row.indexOfChild(title) + 1);
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
