// Stand-in for androidx.activity ComponentActivity (R8 name): b runs its super.onBackPressed.
package b;

import android.app.Activity;

public class l_2 extends Activity {
    /** The onBackPressed body the back dispatcher falls back to. */
    public static void b(l_2 activity) {
        activity.onBackPressedDefault();
    }

    void onBackPressedDefault() {
        super.onBackPressed();
    }
}
