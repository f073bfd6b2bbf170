// Stand-in for AndroidX Activity's OnBackPressedDispatcher, under the member names the app calls.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

/** Sends a back press to its activity; keeps the callbacks added to it. */
public class OnBackPressedDispatcher {
    public final Activity activity;
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** onBackPressed: the activity handles back as the system back key would. */
    public void handleBack() {
        activity.onBackPressed();
    }

    /** addCallback. */
    public void a(Object callback) {
        callbacks.add(callback);
    }
}
