/*
 * Drives one channel's app link, taken from a synced live-channel list, into the side panel
 * activity and checks what the panel hands on to the player. After the fixture syncs, the test
 * reads the channel's app-link column, parses it as an intent and builds the panel from it. The
 * panel shows a progress dialog while it resolves the channel. The test polls the main looper
 * until an activity start appears, then checks that the dialog is gone and that the player intent
 * carries the resolved stream, title, user agent and referer.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.tv.TvContract;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.livechannelslink.LiveChannelsFixture;
import com.mimelor.dangoplayeruni.tvui.activities.LiveChannelsSidePanelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A synced channel's app link, picked in the system TV app, opens the side panel and then the full player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveChannelsSidePanelTest {
    @Test
    public void channelAppLinkOpensThePlayerOnTheResolvedStream() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveChannelsFixture web = new LiveChannelsFixture();
        web.sync(app);
        // The app-link column holds a full intent URI, so it is parsed with the intent scheme
        // rather than used as plain data.
        Intent link = Intent.parseUri(LiveChannelsFixture.channel(app, "News One", TvContract.Channels.COLUMN_APP_LINK_INTENT_URI),
                Intent.URI_INTENT_SCHEME);

        Activity panel = Robolectric.buildActivity(LiveChannelsSidePanelActivity.class, link).setup().get();
        // The progress dialog must already be up right after setup, before any looper idling.
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Opening the channel…", shadowOf(progress).getMessage().toString());
        Intent player = null;
        // The start arrives later, so each pass sleeps 20 ms, idles the main looper to deliver
        // posted work, and stops at the first recorded start. Past 10 seconds the assertion fails
        // instead of the test hanging.
        for (long deadline = System.currentTimeMillis() + 10000; player == null; Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            player = shadowOf(panel).getNextStartedActivity();
        }

        assertFalse(progress.isShowing());
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(web.base + "/hls/news.m3u8", player.getDataString());
        assertEquals("News One", player.getStringExtra("title"));
        assertEquals("NewsAgent/1.0", player.getStringExtra("useragent"));
        assertEquals(web.base + "/", player.getStringExtra("referer"));
        // The panel's request to the resolving path must also have carried the user agent that the
        // player later receives.
        assertEquals("NewsAgent/1.0", web.requests.get("/live/news").get("user-agent"));
    }
}
