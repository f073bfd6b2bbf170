/*
 * A Robolectric end-to-end test in which the phone's send screens deliver a saved list to the TV's
 * receive screen over a real loopback socket. The home opens ServerActivity. A raw connection then
 * writes half a list and resets. After that, the same stored list is sent twice through the phone
 * flow, and each send must add one list to the store. Once the TV screen is destroyed, a last
 * phone attempt must report that no TV was found. The controller is held in a field so that the
 * @After method can still destroy the activity and close its server socket when an assertion
 * fails.
 */
package com.mimelor.dangoplayeruni.tvui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListWelcomeActivity;

import f5.SavedListStore;

import java.io.IOException;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A phone sends a saved list to the TV's receive screen (TCP 9012 on loopback); the TV saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ServerActivityTest {
    private ActivityController<ServerActivity> tv;

    @After
    public void closeTheTvPort() throws IOException {
        // Skipped when the test has already destroyed the TV screen, as the main test does near
        // its end.
        if (tv != null && !tv.get().isDestroyed()) {
            tv.pause().stop().destroy();
        }
        // The socket is closed here as well, so a following test can bind ServerActivity.PORT
        // again.
        if (tv != null && tv.get().serverSocket != null) {
            tv.get().serverSocket.close();
        }
    }

    private static List<String> texts(Activity activity) {
        return Views.texts(activity.getWindow().getDecorView());
    }

    /** Runs the main looper until the condition holds (the worker threads post to it). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Runs the Runnables the socket threads posted, so the UI changes and toasts they
            // cause are visible to the condition.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    /** The phone: the send screen, the TV's address typed in, then the list of saved lists. */
    private static ActivityController<SendListActivity> phoneConnects() {
        SendListWelcomeActivity welcome = Robolectric.buildActivity(SendListWelcomeActivity.class).setup().get();
        Views.clickableWithText(welcome.getWindow().getDecorView(), "Connect to the TV").performClick();
        // The click shows the connect dialog. Loopback is typed into it so the phone screens reach
        // the TV screen running in this same process.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tvlink_ip)).setText("127.0.0.1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's posted work run before the next started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals("127.0.0.1", next.getStringExtra("ATV_IP"));
        return Robolectric.buildActivity(SendListActivity.class, next).setup();
    }

    @Test
    public void aPhoneSendsAListTwiceInOneVisitAfterOneDroppedThenFindsNoTv() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        SavedListStore store = new SavedListStore(RuntimeEnvironment.getApplication());
        // One list exists before any transfer, so after n sends the store must hold 1 + n lists.
        store.addList("News", "http://127.0.0.1:8080/news.m3u");

        Views.clickableWithText(home.get().getWindow().getDecorView(), "Receive a list from a phone").performClick();
        // The home is paused and stopped as it would be behind the TV screen, and it is restarted
        // at the end to show what was received.
        home.pause().stop();
        tv = Robolectric.buildActivity(ServerActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        // The status text appears only after the server thread posts it, so the test polls instead
        // of checking once.
        await(() -> texts(tv.get()).stream().anyMatch(t -> t.startsWith("Waiting for a list")));

        // A phone that drops the connection halfway: the TV reads no list from it and listens again.
        try (Socket dropped = new Socket("127.0.0.1", ServerActivity.PORT)) {
            dropped.getOutputStream().write("Half a li".getBytes());
            // Linger on with a 0 timeout makes close() send a TCP reset instead of a normal close,
            // so the TV sees the connection drop in the middle of a list.
            dropped.setSoLinger(true, 0);
        }

        for (int sent = 1; sent <= 2; sent++) {
            ActivityController<SendListActivity> phone = phoneConnects();
            await(() -> texts(phone.get()).contains("News"));
            Views.clickableWithText(phone.get().getWindow().getDecorView(), "News").performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // For sent 1 this gives 2 lists, and for sent 2 it gives 3. The newest list is at
            // index lists - 1, and the variable is effectively final, so the lambda below can use
            // it.
            int lists = 1 + sent;
            await(() -> store.getLists().size() == lists);
            // ShadowToast.showedToast searches every toast shown so far in the test, so in the
            // second round this also matches the first round's toasts.
            await(() -> ShadowToast.showedToast("List sent to the TV.") && ShadowToast.showedToast("List added."));
            assertEquals("http://127.0.0.1:8080/news.m3u", store.getLists().get(lists - 1).url);
            assertEquals("News", store.getLists().get(lists - 1).name);
            phone.pause().stop().destroy();
        }

        // After this the TV no longer listens, which the last phone attempt below depends on.
        tv.pause().stop().destroy();
        home.restart().resume();
        // Three entries named News: the stored one plus the two received.
        assertEquals(3, Collections.frequency(texts(home.get()), "News"));

        ActivityController<SendListActivity> noTv = phoneConnects();
        await(() -> texts(noTv.get()).contains("Could not connect to the TV"));
        // With no TV the send screen shows the error and none of the saved lists.
        assertTrue(!texts(noTv.get()).contains("News"));
    }
}
