// Stand-in for AndroidX AppCompat's AppCompatActivity.
package androidx.appcompat.app;

/** A FragmentActivity; the app's screens use it as their base. */
public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
