/*
 * Robolectric tests of the TV home's video row, which reads a fake media store provider. The first
 * test grants READ_MEDIA_VIDEO and adds three videos in two folders. It then follows home, folder
 * card, album grid and player, checking each started intent's target class, data and extras. The
 * second test starts without the permission, checks that the row is absent, then answers the
 * home's recorded permission request and expects the row to appear next to the other rows.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.activities.VideoAlbumActivity;

import host.MediaStoreVideos;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The TV home's video row, a folder's album grid, and playing a video from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvVideosTest {
    @Test
    public void videoRowShowsFoldersAndAFolderPlaysItsVideo() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the home is built, so the video row can appear on the first layout.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Registers the fake provider under the "media" authority, the one MediaStore content URIs
        // use, so the app's video queries reach it.
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        MediaStoreVideos.addVideo(app, "Holiday.mp4", "/storage/emulated/0/Camera/Holiday.mp4", "Camera");
        // Only Beach's URI is kept, because the player intent's data must equal it exactly.
        Uri beach = MediaStoreVideos.addVideo(app, "Beach.mp4", "/storage/emulated/0/Camera/Beach.mp4", "Camera");
        MediaStoreVideos.addVideo(app, "Talk.mp4", "/storage/emulated/0/Downloads/Talk.mp4", "Downloads");

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = Views.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Videos", "Camera", "Downloads")));

        Views.clickableWithText(home.getWindow().getDecorView(), "Camera").performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoAlbumActivity.class.getName(), open.getComponent().getClassName());
        // The folder name travels as the VIDEO_ALBUM extra, and the album screen below is built
        // from this same intent.
        assertEquals("Camera", open.getStringExtra("VIDEO_ALBUM"));

        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, open).setup().get();
        texts = Views.texts(album.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Camera", "Beach.mp4", "Holiday.mp4")));
        // Talk.mp4 is in Downloads, so the Camera album must list only the two Camera videos.
        assertFalse(texts.toString(), texts.contains("Talk.mp4"));

        Views.clickableWithText(album.getWindow().getDecorView(), "Beach.mp4").performClick();
        Intent play = shadowOf(album).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(beach, play.getData());
        assertEquals("Beach.mp4", play.getStringExtra("title"));
        assertEquals("OFFLINE", play.getStringExtra("EXO_SNICKER"));
    }

    @Test
    public void grantingThePermissionAddsTheVideoRow() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        MediaStoreVideos.addVideo(app, "Talk.mp4", "/storage/emulated/0/Downloads/Talk.mp4", "Downloads");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the permission the Downloads folder stays hidden, even though its video is
        // already in the provider.
        assertFalse(Views.texts(home.getWindow().getDecorView()).contains("Downloads"));

        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The home must ask for exactly one permission, READ_MEDIA_VIDEO.
        assertEquals(List.of(Manifest.permission.READ_MEDIA_VIDEO), List.of(asked.requestedPermissions));
        // The grant goes in before the callback, so the app's query after the result is allowed;
        // the result array's 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        List<String> texts = Views.texts(home.getWindow().getDecorView());
        // The rows the home already had, such as SHOUTCAST Radio, must still be there beside the
        // new Videos row.
        assertTrue(texts.toString(), texts.containsAll(List.of("Videos", "Downloads", "SHOUTCAST Radio")));
    }
}
