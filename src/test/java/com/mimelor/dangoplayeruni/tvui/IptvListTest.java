/*
 * Drives the TV IPTV list under Robolectric against a loopback HttpServer that serves an M3U and
 * its channel URLs. Bodies hold a BASE placeholder that answer() replaces at request time, because
 * the port is known only once the server exists. Each handler records the User-Agent and Referer
 * it received. openList opens the saved list from the TV MainActivity and waits for the rows, and
 * the tests then click channels or open the search screen and read the intents they start. await
 * idles the main looper until a supplier yields a non-null, non-false value.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.activities.UsagiCoreListActivity;
import com.mimelor.dangoplayeruni.tvui.activities.UsagiCoreListSearchActivity;
import com.sun.net.httpserver.HttpServer;

import f5.SavedListStore;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** An IPTV list served on loopback, opened from the TV home: its rows, channel clicks and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class IptvListTest {
    private HttpServer server;
    private String base;
    /** The User-Agent and Referer each path was asked with. */
    private final Map<String, String> agents = new ConcurrentHashMap<>();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // World News carries a logo, a User-Agent, a referrer and clearkey license properties.
        // Movie Club points at another M3U, Tube at an outside page, Gone at a path that never
        // answers and Moved at a redirect to the weather stream.
        answer("/tv.m3u", "audio/x-mpegurl", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-logo=\"http://127.0.0.1/n.png\" group-title=\"News\",World News\n"
                + "#EXTVLCOPT:http-user-agent=Agent/1\n"
                + "#EXTVLCOPT:http-referrer=http://127.0.0.1/ref\n"
                + "#KODIPROP:inputstream.adaptive.license_type=clearkey\n"
                + "#KODIPROP:inputstream.adaptive.license_key=k1:v1\n"
                + "BASE/news.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Movie Club\n"
                + "BASE/more.m3u\n"
                + "#EXTINF:-1 group-title=\"News\",Local Weather\n"
                + "BASE/weather.ts\n"
                + "#EXTINF:-1,Tube\nhttp://youtube.com/watch?v=1\n"
                + "#EXTINF:-1,Gone\nBASE/gone.ts\n"
                + "#EXTINF:-1,Moved\nBASE/moved\n");
        answer("/news.ts", "video/mp2t", "ts");
        answer("/weather.ts", "video/mp2t", "ts");
        // Answers 302 with a Location header and no body (-1), so the player should receive the
        // redirect target.
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/weather.ts");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        // Throwing in the handler ends the exchange without any response.
        server.createContext("/gone.ts", exchange -> {
            throw new IOException("hangs up without answering");
        });
        answer("/more.m3u", "audio/x-mpegurl", "#EXTM3U\n");
        server.start();
        // base is assigned after start, but handlers read it only when a request arrives, and no
        // request can come before openList.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answer(String path, String type, String body) {
        server.createContext(path, exchange -> {
            // Joins the two headers with a space; an absent header is recorded as "null".
            agents.put(path, exchange.getRequestHeaders().getFirst("User-Agent") + " " + exchange.getRequestHeaders().getFirst("Referer"));
            byte[] bytes = body.replace("BASE", base).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Idles the main looper until the condition holds, for a few seconds at most. */
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        T value;
        // Returns the first value that is neither null nor Boolean.FALSE, so the same helper waits
        // on conditions and on queued intents. The deadline is checked before each sleep, and
        // after 5 seconds the assert fails with "timed out".
        while ((value = found.get()) == null || Boolean.FALSE.equals(value)) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return value;
    }

    /** Opens the saved list from the TV home, as a user does, and waits for its rows. */
    private Activity openList() throws Exception {
        new SavedListStore(RuntimeEnvironment.getApplication()).addList("My TV", base + "/tv.m3u");
        // On the television configuration the saved list is clicked directly on MainActivity, with
        // no separate home screen.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.clickableWithText(home.getWindow().getDecorView(), "My TV").performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(UsagiCoreListActivity.class, opened).setup().get();
        View root = list.getWindow().getDecorView();
        // "Moved" is the last entry, so its presence means every row has been built.
        await(() -> Views.texts(root).contains("Moved"));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home's media permission request
        }
        return list;
    }

    private static Intent clickAndAwaitStart(Activity activity, String text) throws Exception {
        Views.clickableWithText(activity.getWindow().getDecorView(), text).performClick();
        // Returns the queued intent itself, which await treats as done once it is non-null.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void listShowsAllChannelsAndOneRowPerGroup() throws Exception {
        List<String> texts = Views.texts(openList().getWindow().getDecorView());
        // The screen shows the list name, then an "All content" row with every channel, each
        // grouped one followed by its group name, then one row per group in playlist order.
        // Ungrouped channels (Tube, Gone, Moved) appear only in All content. Texts before "My TV"
        // are cut off.
        assertEquals(List.of("My TV", "All content", "World News", "News", "Movie Club", "Films", "Local Weather", "News",
                "Tube", "Gone", "Moved", "News", "World News", "News", "Local Weather", "News", "Films", "Movie Club", "Films"),
                texts.subList(texts.indexOf("My TV"), texts.size()));
        // The playlist is fetched with the app's own User-Agent rather than any channel's.
        assertTrue(agents.get("/tv.m3u"), agents.get("/tv.m3u").startsWith("GarraTorUni/"));
    }

    @Test
    public void aVideoChannelStartsThePlayerWithItsExtras() throws Exception {
        Intent play = clickAndAwaitStart(openList(), "World News");
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(base + "/news.ts", play.getDataString());
        assertEquals("World News", play.getStringExtra("title"));
        assertEquals("http://127.0.0.1/n.png", play.getStringExtra("logo_url"));
        assertEquals("Agent/1", play.getStringExtra("useragent"));
        assertEquals("http://127.0.0.1/ref", play.getStringExtra("referer"));
        // The two KODIPROP lines become drmtype CLEARKEY and a drmkey extra.
        assertEquals("CLEARKEY", play.getStringExtra("drmtype"));
        assertNotNull(play.getStringExtra("drmkey"));
        // The stream probe sent the EXTVLCOPT User-Agent and referrer.
        assertEquals("Agent/1 http://127.0.0.1/ref", agents.get("/news.ts"));
        // No dialog is left showing after the player is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anM3uChannelOpensAsANestedList() throws Exception {
        Intent nested = clickAndAwaitStart(openList(), "Movie Club");
        assertEquals(UsagiCoreListActivity.class.getName(), nested.getComponent().getClassName());
        assertEquals(base + "/more.m3u", nested.getStringExtra("IPTV_LISTURL"));
        assertEquals("Movie Club", nested.getStringExtra("IPTV_LISTNAME"));
    }

    @Test
    public void searchFindsAChannelByPartOfItsName() throws Exception {
        Activity list = openList();
        // The search button is found by its label text and opens a separate search activity.
        Views.clickableWithText(list.getWindow().getDecorView(), "\u2315").performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(UsagiCoreListSearchActivity.class, opened).setup().get();
        View root = search.getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        assertTrue(Views.texts(root).containsAll(List.of("World News", "Movie Club", "Local Weather")));

        EditText query = (EditText) findEditText(root);
        query.setText("weath");
        // Waits until the query has removed World News, then checks that only the matching channel
        // is left.
        await(() -> !Views.texts(root).contains("World News"));
        assertTrue(Views.texts(root).toString(), Views.texts(root).contains("Local Weather"));
        assertFalse(Views.texts(root).contains("Movie Club"));
        Intent play = clickAndAwaitStart(search, "Local Weather");
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(base + "/weather.ts", play.getDataString());
    }

    @Test
    public void anUnplayableLinkGetsADialogAFailedProbePlaysTheUrlAndARedirectIsFollowed() throws Exception {
        Activity list = openList();
        Views.clickableWithText(list.getWindow().getDecorView(), "Tube").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Incompatible media item"));
        assertNull(shadowOf(list).getNextStartedActivity());

        assertEquals(base + "/gone.ts", clickAndAwaitStart(list, "Gone").getDataString());
        assertEquals(base + "/weather.ts", clickAndAwaitStart(list, "Moved").getDataString());
    }

    /**
     * Depth-first search returning the first EditText, or null.
     */
    private static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
