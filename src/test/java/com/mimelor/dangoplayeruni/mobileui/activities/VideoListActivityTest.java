/*
 * Tests the phone home's local video albums against MediaStoreVideos, a content provider
 * registered under MediaStore's "media" authority and filled with rows before each activity is
 * built. The first test groups videos into albums by their folder name, opens one, checks the
 * thumbnail guard, searches and plays a video. The second test covers the permission request on
 * the home and what the home shows once the permission is granted.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.widget.SearchView;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.Views;

import app.media.list.VideoListAdapter;
import app.media.list.VideoViewHolder;
import g5.VideoItem;
import host.MediaStoreVideos;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The phone home's video albums, an album's videos, its search, and playing a video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-port")
public class VideoListActivityTest {
    @Test
    public void albumShowsItsVideosSearchNarrowsThemAndATapPlays() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Registering under "media" routes the app's MediaStore queries to this provider.
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        // Two videos in Camera and one in Downloads. Beach's returned URI is kept so it can be
        // compared with the player intent's data.
        MediaStoreVideos.addVideo(app, "Holiday.mp4", "/storage/emulated/0/Camera/Holiday.mp4", "Camera");
        Uri beach = MediaStoreVideos.addVideo(app, "Beach.mp4", "/storage/emulated/0/Camera/Beach.mp4", "Camera");
        MediaStoreVideos.addVideo(app, "Talk.mp4", "/storage/emulated/0/Downloads/Talk.mp4", "Downloads");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        List<String> texts = Views.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Camera", "Downloads")));

        Views.clickableWithText(home.getWindow().getDecorView(), "Camera").performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), open.getComponent().getClassName());
        // visible() attaches the window, which the isShown() check on the search view later relies
        // on.
        VideoListActivity album = Robolectric.buildActivity(VideoListActivity.class, open).setup().visible().get();
        View root = album.getWindow().getDecorView();
        texts = Views.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Camera", "Holiday.mp4", "Beach.mp4")));
        assertFalse(texts.contains("Talk.mp4"));
        // A thumbnail load that ends after its row was rebound to another video leaves that row alone.
        VideoViewHolder row = (VideoViewHolder) album.adapter.onCreateViewHolder(album.mediaList, 0);
        // Index 1 belongs to a video other than the one at position 0 requested below, so the
        // loaded thumbnail must be dropped.
        row.itemId = VideoItem.filteredVideos.get(1).index;
        VideoListAdapter.loadThumbnail(album.adapter, 0, new Handler(Looper.getMainLooper()), row);
        ShadowLooper.idleMainLooper();
        assertNull(row.thumbnailImage.getDrawable());

        Views.clickableWithText(root, "Search").performClick();
        Toolbar bar = album.findViewById(R.id.topAppBar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.action_search).getActionView();
        assertTrue(search.isShown());
        search.queryText.setText("bea");
        // Filtering may finish after several looper passes, so the test polls for up to 5 seconds
        // until Holiday.mp4 disappears.
        long deadline = System.currentTimeMillis() + 5000;
        do {
            ShadowLooper.idleMainLooper();
            texts = Views.texts(root);
        } while (texts.contains("Holiday.mp4") && System.currentTimeMillis() < deadline);
        assertTrue(texts.toString(), texts.contains("Beach.mp4") && !texts.contains("Holiday.mp4"));

        Views.clickableWithText(root, "Beach.mp4").performClick();
        Intent play = shadowOf(album).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the content URI that the provider returned for Beach, tagged OFFLINE
        // as opposed to an IPTV list.
        assertEquals(beach, play.getData());
        assertEquals("OFFLINE", play.getStringExtra("EXO_SNICKER"));
    }

    @Test
    public void homeAsksForTheVideosAndShowsTheAlbumsOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        // A null folder name is shown as the album "storage_root".
        MediaStoreVideos.addVideo(app, "Clip.mp4", "/storage/emulated/0/Clip.mp4", null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without the permission granted, no album is listed.
        assertFalse(Views.texts(home.getWindow().getDecorView()).contains("storage_root"));

        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // A grant result of 0 equals PERMISSION_GRANTED, so the home reloads and now shows the
        // album.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        Views.clickableWithText(home.getWindow().getDecorView(), "storage_root").performClick();
        VideoListActivity album = Robolectric.buildActivity(VideoListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Views.texts(album.getWindow().getDecorView()).contains("Clip.mp4"));
    }
}
