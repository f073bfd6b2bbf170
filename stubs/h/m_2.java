// Stand-in for AndroidX AppCompat's AppCompatActivity (R8 name).
package h;

/** A FragmentActivity; the app's screens use it as their base. */
public class m_2 extends androidx.fragment.app.FragmentActivity {
}
