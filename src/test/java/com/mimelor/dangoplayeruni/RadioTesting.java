/*
 * Test helpers for the radio screens. startDirectory starts a local SHOUTCAST directory server
 * from a TSV of stations and points the JVM's HTTP proxy at it, so the app's plain HTTP requests
 * reach it; stopDirectory undoes both. The wait helpers drive Robolectric's main looper until a
 * condition holds.
 */
package com.mimelor.dangoplayeruni;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import shoutcast.ShoutcastDirectory;

/** The SHOUTCAST directory stand-in as the app's HTTP proxy, and bounded waits for its answers. */
public final class RadioTesting {
    private RadioTesting() {
    }

    public static HttpServer startDirectory() throws IOException {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        HttpServer directory = ShoutcastDirectory.start(0, new File("stubs/shoutcast/stations.tsv"));
        // These properties affect every later HTTP connection in this JVM, which is why
        // stopDirectory clears them before stopping the server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(directory.getAddress().getPort()));
        return directory;
    }

    public static void stopDirectory(HttpServer directory) {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        directory.stop(0);
    }

    public static List<String> waitForText(Activity activity, String text) {
        // The texts are read again after the wait, so the caller gets the screen as it stood when
        // the text appeared.
        waitFor(() -> Views.texts(activity.getWindow().getDecorView()).contains(text));
        return Views.texts(activity.getWindow().getDecorView());
    }

    public static Intent waitForStart(Activity activity) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs work posted to the UI thread, such as results from worker threads,
            // before each check.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            // Once ten seconds have passed the test fails with timed out; until then a 20 ms sleep
            // gives worker threads time to progress.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
