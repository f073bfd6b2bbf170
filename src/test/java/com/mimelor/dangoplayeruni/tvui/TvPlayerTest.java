/*
 * Starts the player activity with intents shaped like those the TV screens send, then reads the
 * player's internal state directly. start forces the component onto the intent and builds the
 * activity. The tests reach the ExoPlayer instance through the activity's player fragment and
 * check its media items, drm settings, referer header and playback state. The first test also
 * sends remote-control key events to show the overlay and to toggle play and pause. The second
 * passes a two-item playlist as Gson JSON.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.fragments.PlayerFragment;

import androidx.media3.exoplayer.ExoPlayerImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import playlist.ChannelItem;
import w1.c0_2;
import w1.g_2;

/** The TV player, started through ExoPlayerActivity with the intent the TV screens build. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvPlayerTest {
    private static ExoPlayerActivity start(Intent intent) {
        // setClass replaces whatever component the intent had, so callers supply only the action,
        // data and extras.
        intent.setClass(RuntimeEnvironment.getApplication(), ExoPlayerActivity.class);
        return Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void streamWithRefererAndClearKeyIsPreparedAndTitled() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:9/live.mpd"))
                .putExtra("title", "News").putExtra("description", "Channel 1")
                .putExtra("referer", "http://127.0.0.1:9/").putExtra("drmtype", "CLEARKEY")
                .putExtra("drmurl", "http://127.0.0.1:9/ck");
        ExoPlayerActivity activity = start(intent);
        // The fragment is cast to PlayerFragment to reach its player field; the cast fails if the
        // activity holds any other fragment type.
        ExoPlayerImpl player = ((PlayerFragment) activity.playerFragment).player;

        // One data URI gives exactly one media item, whose local configuration holds the uri and
        // drm settings checked below.
        assertEquals(1, player.mediaItems.size());
        c0_2 item = player.mediaItems.get(0).localConfiguration;
        assertEquals("http://127.0.0.1:9/live.mpd", item.uri.toString());
        assertEquals(g_2.c, item.drmConfiguration.scheme);
        assertEquals("http://127.0.0.1:9/ck", item.drmConfiguration.licenseUri.toString());
        // The referer extra must end up as the Referer value on the upstream of the media source's
        // data source factory.
        assertEquals("http://127.0.0.1:9/", ((o4.c0_2) player.mediaSourceFactory.dataSourceFactory).upstream.o().get("Referer"));
        // 3 is ExoPlayer's STATE_READY; together with playWhenReady it shows the item was prepared
        // and set to play.
        assertEquals(3, player.playbackState);
        assertTrue(player.playWhenReady);
        // Before any key press no overlay text is shown.
        assertTrue(Views.texts(activity.getWindow().getDecorView()).isEmpty());
        // A D-pad center press brings up the overlay with the title and description extras.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        List<String> texts = Views.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "Channel 1")));

        // A full play-pause press pauses playback.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertFalse(player.playWhenReady);
        // Only the key-down is sent here, yet playback resumes, so the toggle acts on down events.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertTrue(player.playWhenReady);
    }

    @Test
    public void twoChannelPlaylistReachesThePlayer() {
        ChannelItem one = new ChannelItem(), two = new ChannelItem();
        one.title = "One";
        one.url = "http://127.0.0.1:9/one.m3u8";
        two.title = "Two";
        two.url = "http://127.0.0.1:9/two.m3u8";
        // In playlist mode the player's items come from the playlist extra, serialized here with
        // Gson, not from the data URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("garrator://playlistid=0"))
                .putExtra("isPlaylistMode", true).putExtra("playlist", new Gson().toJson(List.of(one, two)));
        ExoPlayerImpl player = ((PlayerFragment) start(intent).playerFragment).player;

        // Each channel becomes one media item, in list order, so index 1 holds the second
        // channel's url.
        assertEquals(2, player.mediaItems.size());
        assertEquals(two.url, player.mediaItems.get(1).localConfiguration.uri.toString());
        assertEquals(3, player.playbackState);
    }
}
