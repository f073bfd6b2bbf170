/*
 * Starts MainActivity with phone qualifiers, follows the intent it starts into HomeActivity, and
 * drives the home screen. One test adds, rejects, edits, opens and deletes a saved list through
 * dialogs and checks each change both on screen and in SavedListStore. The other checks that each
 * home button starts the expected screen with the expected extras. fill() always works on the most
 * recent dialog, so it must be called right after the click that opens one.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.Views;

import f5.SavedListStore;

import host.MediaStoreVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The phone home, started through the launcher as a phone: the saved lists and the home actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-port")
public class PhoneHomeTest {
    private HomeActivity home;

    private View root() {
        return home.getWindow().getDecorView();
    }

    /**
     * MainActivity is expected to forward to HomeActivity for this phone configuration; the home
     * is built from the intent it started.
     */
    private void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Types into the shown dialog's fields and clicks its button with the given text. */
    private static AlertDialog fill(String button, String... texts) {
        // Takes the newest dialog, so the dialog has to be open already; texts needs at least two
        // entries, the title and then the URL.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View dialogRoot = dialog.getWindow().getDecorView();
        ((EditText) dialogRoot.findViewById(R.id.dbtitle)).setText(texts[0]);
        ((EditText) dialogRoot.findViewById(R.id.dburl)).setText(texts[1]);
        Views.clickableWithText(dialogRoot, button).performClick();
        return dialog;
    }

    @Test
    public void addEditDeleteAndOpenASavedList() {
        start();
        assertTrue(Views.texts(root()).contains("No saved lists yet"));

        Views.clickableWithText(root(), "Add list").performClick();
        // An empty name is refused with a toast and the dialog stays open, so the next fill works
        // on the same dialog.
        AlertDialog dialog = fill("Save", "", "http://127.0.0.1:8080/a.m3u");
        assertEquals("Type a name for the list.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        fill("Save", "News", "http://127.0.0.1:8080/a.m3u");
        assertFalse(dialog.isShowing());
        assertTrue(Views.texts(root()).containsAll(java.util.List.of("News", "http://127.0.0.1:8080/a.m3u")));
        assertFalse(Views.texts(root()).contains("No saved lists yet"));

        Views.clickableWithText(root(), "News").performClick();
        // Tapping a saved list opens UsagiCoreListActivity with the list's name and URL as extras.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(UsagiCoreListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("News", open.getStringExtra("IPTV_LISTNAME"));
        assertEquals("http://127.0.0.1:8080/a.m3u", open.getStringExtra("IPTV_LISTURL"));

        // With one saved list, the single "Edit" button belongs to it, and the edit dialog reuses
        // the same fields.
        Views.clickableWithText(root(), "Edit").performClick();
        fill("Save", "Sport", "http://127.0.0.1:8080/b.m3u");
        assertTrue(Views.texts(root()).containsAll(java.util.List.of("Sport", "http://127.0.0.1:8080/b.m3u")));
        // A new store is read to show the edit was persisted, not just redrawn; the one list stays
        // at index 0.
        assertEquals("Sport", new SavedListStore(home).getLists().get(0).name);

        Views.clickableWithText(root(), "Delete").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the work posted by the deletion run before the store and screen
        // are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(new SavedListStore(RuntimeEnvironment.getApplication()).getLists().isEmpty());
        assertFalse(Views.texts(root()).contains("Sport"));
        assertTrue(Views.texts(root()).contains("No saved lists yet"));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        // Registers the video provider under the "media" authority, grants video read permission
        // and adds a clip in a Camera album, so the home shows a "Camera" button before start().
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreVideos.addVideo(RuntimeEnvironment.getApplication(), "clip.mp4", "/storage/emulated/0/Camera/clip.mp4", "Camera");
        start();
        Views.clickableWithText(root(), "Play a URL").performClick();
        View dialogRoot = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialogRoot.findViewById(R.id.playurl)).setText("http://127.0.0.1:8080/live.ts");
        ((EditText) dialogRoot.findViewById(R.id.playreferer)).setText("http://127.0.0.1/");
        dialogRoot.findViewById(R.id.playbutton).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/live.ts", play.getDataString());
        assertEquals("http://127.0.0.1/", play.getStringExtra("referer"));
        // The dialog's agent field is left empty, so no useragent extra is sent.
        assertFalse(play.hasExtra("useragent"));

        Views.clickableWithText(root(), "Samples").performClick();
        // Samples opens a list screen named "GarraTor Samples".
        assertEquals("GarraTor Samples", shadowOf(home).getNextStartedActivity().getStringExtra("IPTV_LISTNAME"));
        Views.clickableWithText(root(), "Send a list to a TV").performClick();
        assertEquals(SendListWelcomeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Views.clickableWithText(root(), "Restart").performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Views.clickableWithText(root(), "SHOUTCAST Radio").performClick();
        Intent radio = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoutcastRadioHomeActivity.class.getName(), radio.getComponent().getClassName());
        // The radio home is started with a directory URL containing Top500.
        assertTrue(radio.getStringExtra("SHOUTCAST_URL").contains("Top500"));
        Views.clickableWithText(root(), "Camera").performClick();
        Intent album = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), album.getComponent().getClassName());
        // The album button passes its album name in VIDEO_ALBUM.
        assertEquals("Camera", album.getStringExtra("VIDEO_ALBUM"));
    }
}
