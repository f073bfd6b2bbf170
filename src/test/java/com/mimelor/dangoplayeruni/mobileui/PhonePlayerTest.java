/*
 * Starts ExoPlayerActivity through Robolectric with intents like those the launchers build, then
 * inspects the ExoPlayerImpl held by its PlayerFragment. start() makes the intent explicit and
 * runs the activity through setup. fragment() and userAgent() reach into the fragment and the
 * player's data source factory. The tests cover a single stream with agent, DRM and the
 * tunneled-playback preference; a JSON playlist whose start index comes from the URI; switching
 * channels in the side list and leaving with back; picking a side-loaded subtitle; and
 * picture-in-picture.
 */
package com.mimelor.dangoplayeruni.mobileui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.RadioTesting;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.mobileui.fragments.PlayerFragment;

import e5.ChannelCatalog;
import androidx.media3.exoplayer.ExoPlayerImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import playlist.ChannelItem;
import w1.c0_2;
import w1.g_2;

/** The phone player, started through ExoPlayerActivity with the intent the launchers build. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-port")
public class PhonePlayerTest {
    /**
     * Points the intent at ExoPlayerActivity so it resolves without intent filters; setup()
     * carries the activity through create, start and resume before returning.
     */
    private static ActivityController<ExoPlayerActivity> start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), ExoPlayerActivity.class);
        return Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup();
    }

    private static PlayerFragment fragment(ActivityController<ExoPlayerActivity> controller) {
        return (PlayerFragment) controller.get().playerFragment;
    }

    private static ChannelItem channel(String title, String url) {
        ChannelItem channel = new ChannelItem();
        channel.title = title;
        channel.url = url;
        return channel;
    }

    private static String userAgent(ExoPlayerImpl player) {
        // The header is read from the upstream of the player's data source factory, which these
        // tests expect to be an o4.c0_2.
        return ((o4.c0_2) player.mediaSourceFactory.dataSourceFactory).upstream.o().get("User-Agent");
    }

    @Test
    public void streamWithUserAgentAndWidevineIsPreparedAndPlays() {
        // Committed before the activity starts, so the player is built with the tunneled-playback
        // preference on and its indicator below is shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.mimelor.dangoplayeruni_preferences", 0).edit()
                .putBoolean("key_tunneledplayback", true).commit();
        // The stream URI goes in the intent data; title, description, agent and DRM type and
        // licence URL go in string extras.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:9/live.mpd"))
                .putExtra("title", "News").putExtra("description", "Channel 1")
                .putExtra("useragent", "MyAgent/1.0").putExtra("drmtype", "WIDEVINE")
                .putExtra("drmurl", "http://127.0.0.1:9/licence");
        ActivityController<ExoPlayerActivity> controller = start(intent);
        ExoPlayerImpl player = fragment(controller).player;

        assertEquals(1, player.mediaItems.size());
        c0_2 item = player.mediaItems.get(0).localConfiguration;
        assertEquals("http://127.0.0.1:9/live.mpd", item.uri.toString());
        assertEquals(g_2.d, item.drmConfiguration.scheme);
        assertEquals("http://127.0.0.1:9/licence", item.drmConfiguration.licenseUri.toString());
        assertEquals("MyAgent/1.0", userAgent(player));
        // Checked straight after setup with no waiting, so the player must reach state 3 during
        // activity start-up.
        assertEquals(3, player.playbackState);
        assertTrue(player.playWhenReady && ((y2.j_2) player.trackSelector.e()).L);
        View root = controller.get().getWindow().getDecorView();
        assertTrue(Views.texts(root).containsAll(List.of("News", "Channel 1")));
        // The tunneled-playback indicator is visible only because of the preference set at the top
        // of this test.
        assertTrue(root.findViewById(R.id.tunneledPlayback3).isShown());
    }

    @Test
    public void playlistWithPlaylistIdStartsAtThatChannel() {
        ChannelItem two = channel("Two", "http://127.0.0.1:9/two.m3u8");
        // drmType 2 on a playlist channel is expected to come out as scheme g_2.c on its media
        // item.
        two.drmType = 2;
        two.drmUrl = "http://127.0.0.1:9/ck";
        // playlistid=1 in the data URI picks the second channel: both channels become media items
        // and the current index is 1.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("garrator://playlistid=1")).putExtra("isPlaylistMode", true)
                .putExtra("playlist", new Gson().toJson(List.of(channel("One", "http://127.0.0.1:9/one.m3u8"), two)));
        ExoPlayerImpl player = fragment(start(intent)).player;

        assertEquals(2, player.mediaItems.size());
        assertEquals(1, player.currentIndex);
        assertEquals(two.url, player.mediaItems.get(1).localConfiguration.uri.toString());
        assertEquals(g_2.c, player.mediaItems.get(1).localConfiguration.drmConfiguration.scheme);
        assertEquals(3, player.playbackState);
    }

    @Test
    public void pickingAChannelInTheSideListPlaysItAndBackThenLeaves() {
        ChannelItem one = channel("One", "http://127.0.0.1:9/one.m3u8");
        ChannelItem two = channel("Two", "http://127.0.0.1:9/two.m3u8");
        two.userAgent = "TwoAgent";
        // The side list reads the static ChannelCatalog.channels, so it is filled before the
        // activity starts; the EXO_SNICKER extra asks for that list.
        ChannelCatalog.channels = new ArrayList<>(List.of(one, two));
        ActivityController<ExoPlayerActivity> controller = start(new Intent(Intent.ACTION_VIEW, Uri.parse(one.url))
                .putExtra("title", "One").putExtra("EXO_SNICKER", "USAGICORE_LIST"));
        PlayerFragment fragment = fragment(controller);
        ExoPlayerImpl first = fragment.player;
        View root = controller.get().getWindow().getDecorView();

        // Opens the side list; clicking "Two" in it switches channels.
        root.findViewById(R.id.sidekick_snicker).performClick();
        Views.clickableWithText(root, "Two").performClick();
        // The HLS stream's tracks are read on a worker before the player reports ready.
        RadioTesting.waitFor(() -> first.released && fragment.player.playbackState == 3);

        // Switching releases the first player and puts a new one in fragment.player, which is why
        // first is kept separately and fragment.player is read again.
        assertTrue(first.released);
        assertEquals(1, fragment.player.mediaItems.size());
        assertEquals(two.url, fragment.player.mediaItems.get(0).localConfiguration.uri.toString());
        // The new player uses Two's own user agent, not the one the first channel played with.
        assertEquals("TwoAgent", userAgent(fragment.player));
        assertEquals(3, fragment.player.playbackState);
        List<String> texts = Views.texts(root);
        assertTrue(texts.toString(), texts.contains("Two") && !texts.contains("One"));

        // The list is reopened so the first back press has something to close. That press only
        // hides the list, and the second one releases the player and finishes the activity.
        root.findViewById(R.id.sidekick_snicker).performClick();
        controller.get().onBackPressed();
        assertFalse(root.findViewById(R.id.snickerView).isShown() || controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(fragment.player.released && controller.get().isFinishing());
    }

    @Test
    public void subtitleButtonPicksTheSideLoadedSubtitle() {
        ActivityController<ExoPlayerActivity> controller = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://127.0.0.1:9/film.mp4")).putExtra("subtitle_url", "http://127.0.0.1:9/film.srt")
                .putExtra("subtitle_language", "eng"));
        PlayerFragment fragment = fragment(controller);

        // The subtitle popup lists "Off" and then each side-loaded subtitle under its
        // subtitle_language extra, here "eng".
        controller.get().getWindow().getDecorView().findViewById(R.id.exo_subtitle).performClick();
        View popup = fragment.playerView.controller.C.getContentView();
        assertEquals(List.of("Off", "eng"), Views.texts(popup));
        Views.clickableWithText(popup, "eng").performClick();

        // Picking "eng" leaves exactly one override on the player's selection and closes the
        // popup.
        assertEquals(1, fragment.player.z0().overrides.size());
        assertEquals(3, fragment.player.z0().overrides.keySet().iterator().next().c);
        assertFalse(fragment.playerView.controller.C.isShowing());
    }

    @Test
    public void pictureInPictureKeepsPlayingAndClosingItReleases() {
        // The package manager reports picture-in-picture support, so the activity's PiP button can
        // enter that mode.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ActivityController<ExoPlayerActivity> controller = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://127.0.0.1:9/live.m3u8")));
        PlayerFragment fragment = fragment(controller);

        controller.get().getWindow().getDecorView().findViewById(R.id.exoc_pip).performClick();
        assertTrue(controller.get().isInPictureInPictureMode());
        // The mode change is delivered by hand before pausing, so the pause is handled as a pause
        // inside PiP.
        controller.get().onPictureInPictureModeChanged(true, new Configuration());
        controller.pause();
        // In PiP a pause keeps the player set to play and hides its controls.
        assertTrue(fragment.player.playWhenReady && !fragment.playerView.useController);
        controller.stop();
        // Stopping while in PiP releases the player and finishes the activity.
        assertTrue(fragment.player.released && controller.get().isFinishing());
    }
}
