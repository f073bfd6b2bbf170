// Stand-in for AndroidX Activity's OnBackPressedDispatcher, under the member name the app calls.
package androidx.activity;

import android.app.Activity;

/** Sends a back press to its activity. */
public class OnBackPressedDispatcher {
    public final Activity activity;

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** onBackPressed: the activity handles back as the system back key would. */
    public void handleBack() {
        activity.onBackPressed();
    }
}
