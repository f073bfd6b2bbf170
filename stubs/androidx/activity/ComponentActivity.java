// Stand-in for androidx.activity ComponentActivity: b runs its super.onBackPressed.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** The onBackPressed body the back dispatcher falls back to. */
    public static void b(ComponentActivity activity) {
        activity.onBackPressedDefault();
    }

    void onBackPressedDefault() {
        super.onBackPressed();
    }
}
