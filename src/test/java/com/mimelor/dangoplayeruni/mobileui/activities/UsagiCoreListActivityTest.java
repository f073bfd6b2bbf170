/*
 * Drives the phone IPTV list screens under Robolectric against an M3U playlist served by a
 * loopback HttpServer. serve() registers the playlist and every media path before each test, and
 * each handler records the User-Agent it was asked with in agents, so tests can check which
 * headers reached the server. openList walks MainActivity, then HomeActivity, then a tap on the
 * saved list to reach UsagiCoreListActivity. Tests then click rows, type searches or open groups,
 * and read the started intents, toasts and DownloadManager requests. Results arrive from the
 * network, so waitFor sleeps and idles the main looper until a condition holds.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toolbar;

import androidx.appcompat.widget.SearchView;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.Views;
import com.sun.net.httpserver.HttpServer;

import f5.SavedListStore;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;

/** The phone IPTV list and its filtered group screen against an M3U served on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-port")
public class UsagiCoreListActivityTest {
    /**
     * One server per test: created and started in serve() and stopped in stop().
     */
    private HttpServer server;
    private String base;
    /**
     * A loopback URL whose port was bound and then released, so nothing is expected to listen
     * there; the Offline entry and the unloadable list point at it.
     */
    private String closed;
    /**
     * Path to the last User-Agent header it received. The map is concurrent because handlers run
     * on the server's thread while the test reads it on its own thread.
     */
    private final Map<String, String> agents = new ConcurrentHashMap<>();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        // It has to exist before the playlist below is built, because the entries embed it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The socket is closed as soon as its port is recorded, leaving a port that refuses
        // connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = "http://127.0.0.1:" + socket.getLocalPort();
        }
        // Five entries: two in group News, two in Film and an ungrouped Offline one. Only World
        // News has a logo and an EXTVLCOPT User-Agent. The content types served below decide the
        // outcome of each tap: a video stream plays, audio/x-mpegurl opens a nested list, an mp4
        // can be downloaded and text/html is refused.
        answer("/list.m3u", "text/plain", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-logo=\"" + base + "/logo.png\" group-title=\"News\",World News\n"
                + "#EXTVLCOPT:http-user-agent=Agent/7\n" + base + "/live.ts\n"
                + "#EXTINF:-1 group-title=\"News\",Local News\n" + base + "/more\n"
                + "#EXTINF:-1 group-title=\"Film\",Movie\n" + base + "/movie.mp4\n"
                + "#EXTINF:-1 group-title=\"Film\",Trailer\n" + base + "/trailer.html\n"
                + "#EXTINF:-1,Offline\n" + closed + "/off.ts\n");
        answer("/live.ts", "video/mp2t", "TS");
        answer("/more", "audio/x-mpegurl", "#EXTM3U\n");
        answer("/movie.mp4", "video/mp4", "MP4");
        answer("/trailer.html", "text/html", "<html></html>");
        // Started only after every context is registered, so no request can arrive at an unknown
        // path.
        server.start();
    }

    private void answer(String path, String type, String body) {
        server.createContext(path, exchange -> {
            // The header is recorded before the response is written, so it is already in agents by
            // the time the client has read the body.
            agents.put(path, exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", type);
            // The declared length is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and then idling the main looper so callbacks
     * posted by background work can run. The closing assert reports "timed out" when the deadline
     * passes first.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static List<String> texts(Activity activity) {
        return Views.texts(activity.getWindow().getDecorView());
    }

    private static void click(Activity activity, String text) {
        Views.clickableWithText(activity.getWindow().getDecorView(), text).performClick();
    }

    /** Opens the list from the phone home, as a user taps a saved list, and waits until it shows. */
    private UsagiCoreListActivity openList() throws Exception {
        // The saved list is what the home shows as a tappable "My list" row. Granting
        // READ_MEDIA_VIDEO first keeps the home from requesting the permission during setup.
        new SavedListStore(RuntimeEnvironment.getApplication()).addList("My list", base + "/list.m3u");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);
        // On the phone configuration MainActivity starts HomeActivity, which is then built from
        // the intent it queued.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(home, "My list");
        Intent intent = shadowOf(home).getNextStartedActivity();
        UsagiCoreListActivity list = Robolectric.buildActivity(UsagiCoreListActivity.class, intent).setup().get();
        // Waits for the first channel title, which shows the playlist has been fetched and parsed.
        waitFor(() -> texts(list).contains("World News"));
        return list;
    }

    /**
     * Depth-first search that returns the first view of the given type, or null when the tree has
     * none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static MenuItem searchItem(Activity activity) {
        // Idling first lets pending work on the main looper run before the toolbar's menu is read.
        ShadowLooper.idleMainLooper();
        return ((Toolbar) activity.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.action_search);
    }

    /** Taps the toolbar's search action and types the query. */
    private static void type(Activity activity, String query) {
        MenuItem search = searchItem(activity);
        search.expandActionView();
        ((SearchView) search.getActionView()).queryText.setText(query);
        ShadowLooper.idleMainLooper();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Waits until an intent is queued, then removes it from the queue and returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsItsChannelsAndTheSearchAction() throws Exception {
        UsagiCoreListActivity list = openList();
        // The group names News and Film appear as texts alongside the channel titles.
        assertTrue(texts(list).containsAll(List.of("My list", "World News", "Local News", "Movie", "Trailer", "News", "Film")));
        assertTrue(searchItem(list).isVisible());
    }

    @Test
    public void aListThatDoesNotLoadShowsTheError() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsagiCoreListActivity.class)
                .putExtra("IPTV_LISTNAME", "Gone").putExtra("IPTV_LISTURL", closed + "/list.m3u");
        UsagiCoreListActivity list = Robolectric.buildActivity(UsagiCoreListActivity.class, intent).setup().get();
        waitFor(() -> texts(list).contains(list.getString(R.string.list_error)));
        // When the list cannot be loaded, the search action stays hidden.
        assertFalse(searchItem(list).isVisible());
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        UsagiCoreListActivity list = openList();
        // The lowercase query "news" matches "World News" and "Local News", so matching ignores
        // case.
        type(list, "news");
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(List.of("World News", "Local News")));
        assertFalse(shown.contains("Movie"));
    }

    /**
     * Narrows the list with a search before opening the categories dialog. The asserts show that
     * the dialog still lists both groups in playlist order, so the search does not limit the
     * groups. "Film" selects position 1; any other name selects position 0.
     */
    private FilteredUsagiCoreListActivity openGroup(String name) throws Exception {
        UsagiCoreListActivity list = openList();
        type(list, "news");
        click(list, list.getString(R.string.v6_categories));
        ListView groups = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertEquals("News", groups.getAdapter().getItem(0));
        assertEquals("Film", groups.getAdapter().getItem(1));
        int position = "Film".equals(name) ? 1 : 0;
        // The row view comes from the adapter itself, so the click reaches the same listener a
        // real tap would.
        groups.performItemClick(groups.getAdapter().getView(position, null, groups), position, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(FilteredUsagiCoreListActivity.class, intent).setup().get();
    }

    @Test
    public void aGroupOpensTheFilteredListWithItsOwnSearch() throws Exception {
        FilteredUsagiCoreListActivity group = openGroup("Film");
        List<String> shown = texts(group);
        assertTrue(shown.toString(), shown.containsAll(List.of("Film", "Movie", "Trailer")));
        assertFalse(shown.contains("World News"));
        // The filtered screen has its own search action, which narrows it further within the
        // group.
        type(group, "trail");
        assertFalse(texts(group).contains("Movie"));
        assertTrue(texts(group).contains("Trailer"));
    }

    @Test
    public void aGroupsChannelPlaysAndDownloads() throws Exception {
        FilteredUsagiCoreListActivity group = openGroup("Film");
        click(group, "Movie");
        Intent started = nextStarted(group);
        assertEquals(ExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(base + "/movie.mp4", started.getDataString());
        // EXO_SNICKER tells the player the item came from an IPTV list.
        assertEquals("USAGICORE_LIST", started.getStringExtra("EXO_SNICKER"));

        downloadButton(group, "Movie").performClick();
        DownloadManager manager = (DownloadManager) group.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download request is handed to DownloadManager asynchronously, so the test waits for
        // the request count.
        waitFor(() -> shadowOf(manager).getRequestCount() == 1);
        assertEquals(base + "/movie.mp4", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }

    @Test
    public void aChannelThatDoesNotAnswerIsPlayedDirectly() throws Exception {
        UsagiCoreListActivity list = openList();
        click(list, "Offline");
        Intent started = nextStarted(list);
        assertEquals(ExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(closed + "/off.ts", started.getDataString());
        assertEquals("Offline", started.getStringExtra("title"));
    }

    @Test
    public void aVideoChannelStartsThePlayerWithItsExtras() throws Exception {
        UsagiCoreListActivity list = openList();
        click(list, "World News");
        Intent started = nextStarted(list);
        assertEquals(ExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(base + "/live.ts", started.getDataString());
        assertEquals("World News", started.getStringExtra("title"));
        assertEquals(base + "/logo.png", started.getStringExtra("logo_url"));
        assertEquals("Agent/7", started.getStringExtra("useragent"));
        assertEquals("USAGICORE_LIST", started.getStringExtra("EXO_SNICKER"));
        // The probe request itself carried the playlist's EXTVLCOPT User-Agent to the server.
        assertEquals("Agent/7", agents.get("/live.ts"));
    }

    @Test
    public void aPlaylistChannelOpensANestedList() throws Exception {
        UsagiCoreListActivity list = openList();
        click(list, "Local News");
        Intent started = nextStarted(list);
        assertEquals(UsagiCoreListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Local News", started.getStringExtra("IPTV_LISTNAME"));
        assertEquals(base + "/more", started.getStringExtra("IPTV_LISTURL"));
    }

    /**
     * Finds the row by its title text and then the download button inside that row.
     */
    private static View downloadButton(Activity list, String title) {
        View row = Views.clickableWithText(list.getWindow().getDecorView(), title);
        return row.findViewById(R.id.downloadButton);
    }

    @Test
    public void aVideoEntryIsDownloadedAndAPageIsRefused() throws Exception {
        UsagiCoreListActivity list = openList();
        // A playlist entry gets no download button.
        assertEquals(View.GONE, downloadButton(list, "Local News").getVisibility());
        downloadButton(list, "Movie").performClick();
        DownloadManager manager = (DownloadManager) list.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(manager).getRequestCount() == 1);
        assertEquals(base + "/movie.mp4", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertEquals(list.getString(R.string.downloadingitem_toast), ShadowToast.getTextOfLatestToast());

        // /trailer.html is served as text/html, so this download is refused with download_error
        // and the request count stays at 1.
        downloadButton(list, "Trailer").performClick();
        waitFor(() -> list.getString(R.string.download_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}
