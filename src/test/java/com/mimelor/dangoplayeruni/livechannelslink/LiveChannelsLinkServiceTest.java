/*
 * Syncs channels from a LiveChannelsFixture web server into the TV provider, then drives a
 * LiveChannelsLinkService session in the order the system TV app would: create it, attach a
 * callback, build the overlay, tune. A dynamic proxy stands in for the session callback and writes
 * every call into reports, which the test polls while it idles the main looper. After the first
 * tune it checks the headers the server received, the player's media item and headers, and the
 * reported tracks and selections. It then switches subtitles, and finally tunes again and releases
 * the session while the fixture delays its answer.
 */
package com.mimelor.dangoplayeruni.livechannelslink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.tv.ITvInputSessionCallback;
import android.media.tv.TvContract;
import android.media.tv.TvInputService;
import android.media.tv.TvTrackInfo;

import app.livechannel.tv.LiveChannelsSession;

import com.mimelor.dangoplayeruni.RadioTesting;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import androidx.media3.exoplayer.ExoPlayerImpl;

/** The system TV app tunes a synced channel through the app's TV input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveChannelsLinkServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    /** What the session reported to the TV app: method name, then its arguments. */
    final List<String> reports = new ArrayList<>();

    /**
     * The unchecked warning comes from casting the callback's raw argument to a list of
     * TvTrackInfo.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void tuningASyncedChannelPlaysItsStreamAndPublishesItsTracks() throws Exception {
        LiveChannelsFixture web = new LiveChannelsFixture();
        web.sync(app);
        // The channel's provider _ID comes back as a string, so it is parsed before it is used to
        // build the channel URI.
        long news = Long.parseLong(LiveChannelsFixture.channel(app, "News One", TvContract.Channels._ID));

        LiveChannelsLinkService service = Robolectric.setupService(LiveChannelsLinkService.class);
        TvInputService.Session session = service.onCreateSession(LiveChannelsFixture.INPUT_ID);
        // The session's initialize method is called by reflection with the proxy as its callback;
        // without a callback, the notifications the test waits for would never reach reports.
        ReflectionHelpers.callInstanceMethod(TvInputService.Session.class, session, "initialize",
                ReflectionHelpers.ClassParameter.from(ITvInputSessionCallback.class, Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[] {ITvInputSessionCallback.class}, (proxy, method, args) -> {
                            // Appends under a lock on the list because callback calls may arrive
                            // on a thread other than the test's.
                            synchronized (reports) {
                                // onTracksChanged is rendered through tracks(); every other call
                                // becomes its name plus its argument list, so
                                // notifyTrackSelected(TYPE_AUDIO, "0-0") is recorded as
                                // "onTrackSelected [0, 0-0]", and a call with no arguments as just
                                // "onVideoAvailable".
                                reports.add(method.getName().equals("onTracksChanged") ? "onTracksChanged " + tracks((List<TvTrackInfo>) args[0])
                                        : method.getName() + (args == null ? "" : " " + List.of(args)));
                            }
                            // The callback methods return nothing, so the proxy returns null for
                            // all of them.
                            return null;
                        })));
        session.onCreateOverlayView();
        session.onTune(TvContract.buildChannelUri(news));
        // Polls every 20 ms for up to 10 s. The deadline is checked first and fails with the whole
        // report list, then the main looper is idled so the session's posted work runs.
        for (long deadline = System.currentTimeMillis() + 10000; !reports.contains("onVideoAvailable"); Thread.sleep(20)) {
            assertTrue(reports.toString(), System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
        }

        // The fixture records header names in lower case; the first request goes to the channel's
        // /live/news address and must carry the agent and referer synced for that channel.
        assertEquals("NewsAgent/1.0", web.requests.get("/live/news").get("user-agent"));
        assertEquals(web.base + "/", web.requests.get("/live/news").get("referer"));
        // The cast reaches the session's own player, so the test can read the media item and data
        // source headers that were actually built.
        ExoPlayerImpl player = ((LiveChannelsSession) session).player.player;
        assertEquals(web.base + "/hls/news.m3u8", player.mediaItems.get(0).localConfiguration.uri.toString());
        assertEquals("NewsAgent/1.0", player.mediaSourceFactory.dataSourceFactory.o().get("User-Agent"));
        assertEquals(web.base + "/", player.mediaSourceFactory.dataSourceFactory.o().get("Referer"));
        assertEquals("NewsAgent/1.0", web.requests.get("/hls/news.m3u8").get("user-agent"));
        // Type 0 is audio, 1 video and 2 subtitle. Before captions are enabled, the subtitle
        // selection is reported with id 2--1 rather than a real track id.
        assertTrue(reports.toString(), reports.containsAll(List.of("onTrackSelected [0, 0-0]", "onTrackSelected [1, 1-0]",
                "onTrackSelected [2, 2--1]", "onVideoAvailable")));
        // Expected shape from tracks(): audio "0-0 en 2ch", video "1-0 1280x720", subtitle "2-0
        // de".
        assertTrue(reports.toString(), reports.contains("onTracksChanged [0-0 en 2ch, 1-0 1280x720, 2-0 de]"));

        // Captions are enabled first so that the subtitle selection on the next line is honoured.
        session.onSetCaptionEnabled(true);
        assertTrue(session.onSelectTrack(TvTrackInfo.TYPE_SUBTITLE, "2-0"));
        // Selecting subtitle 2-0 must push its language, de, into the player and be reported back
        // as selected.
        assertEquals(List.of("de"), player.z0().v);
        assertTrue(reports.contains("onTrackSelected [2, 2-0]"));

        // Tuned again, then released before the stream answers: its late answer finds no player.
        web.newsDelayMillis = 500;
        // Clearing the recorded requests lets the wait below detect the new request to /live/news.
        web.requests.clear();
        session.onTune(TvContract.buildChannelUri(news));
        RadioTesting.waitFor(() -> web.requests.containsKey("/live/news"));
        // Released while the fixture is still holding its 500 ms reply, so the reply arrives after
        // the player is gone.
        session.onRelease();
        assertTrue(player.released);
        // Idles the looper for 1.5 s, longer than the 500 ms delay, so the late answer is
        // processed; the test fails if handling it throws.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Renders each track as its id plus the video size, or the language followed by the channel
     * count for audio, e.g. "0-0 en 2ch".
     */
    static List<String> tracks(List<TvTrackInfo> tracks) {
        List<String> shown = new ArrayList<>();
        for (TvTrackInfo track : tracks) {
            shown.add(track.getId() + (track.getType() == TvTrackInfo.TYPE_VIDEO ? " " + track.getVideoWidth() + "x" + track.getVideoHeight()
                    : " " + track.getLanguage() + (track.getType() == TvTrackInfo.TYPE_AUDIO ? " " + track.getAudioChannelCount() + "ch" : "")));
        }
        return shown;
    }
}
