/*
 * Boots the app under Robolectric with native graphics the way a launcher would, then reports what
 * is on screen. It sets phone or TV qualifiers, installs a TV provider and optionally a MediaStore
 * of the listed videos, then opens the launch activity. It follows every activity started by one
 * that finishes at once, prints the shown texts and writes the window to a PNG.
 */
package com.mimelor.dangoplayeruni;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.MediaStoreVideos;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would, through the manifest's launcher activity, as a phone or (with
 * -Dface=tv) as a TV, and shows what a user sees: the visible texts, and a PNG of the window in
 * target/. -Dvideos=FILE gives device videos (lines "title&lt;TAB&gt;folder"). Run it with the
 * README's start commands; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // -Dface=tv picks a 960 by 540 dp landscape television configuration; any other value, or
        // none, picks a 360 by 720 dp portrait phone.
        boolean tv = "tv".equals(System.getProperty("face"));
        RuntimeEnvironment.setQualifiers(tv ? "w960dp-h540dp-land-television" : "w360dp-h720dp-port");
        Application app = RuntimeEnvironment.getApplication();
        // TvProvider answers the TvContract authority, so TV channel queries made at startup find
        // a provider.
        Robolectric.setupContentProvider(host.TvProvider.class, android.media.tv.TvContract.AUTHORITY);
        String videos = System.getProperty("videos");
        if (videos != null) {
            // The video permission is granted only when a videos file is given; without -Dvideos
            // the app gets neither the permission nor a media provider.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
            Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
            for (String line : Files.readAllLines(Paths.get(videos))) {
                // Each line is title, tab, folder. For example, a line with title Trip.mp4 and
                // folder DCIM gives the path /storage/emulated/0/DCIM/Trip.mp4. A line without a
                // tab has no parts[1] and stops the run with an exception.
                String[] parts = line.split("\t");
                MediaStoreVideos.addVideo(app, parts[0], "/storage/emulated/0/" + parts[1] + "/" + parts[0], parts[1]);
            }
        }
        // A TV uses the leanback launch intent and a phone the normal launcher intent, matching
        // the manifest entry each device would start.
        Intent launch = tv ? app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName())
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        Intent next;
        // While the shown activity is finishing and has started another, the other one is opened
        // in its place, until an activity stays open.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = open(next);
        }
        // Runs pending main-thread work so the texts and drawing reflect the settled screen.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getSimpleName() + (tv ? " (TV)" : " (phone)"));
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the whole window is drawn into it.
        // PNG is lossless, so the quality value 100 has no effect. target/ must exist for the file
        // to open.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = "target/start-" + (tv ? "tv" : "phone") + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== window saved to " + png);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent names and drives it through create, start and resume with
        // setup, with the intent as its starting intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A hidden view and its whole subtree are skipped; only non-empty TextView texts are
        // printed, in depth-first tree order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
