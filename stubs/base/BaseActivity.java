// Stand-in for AndroidX AppCompatActivity under the name the phone screens use.
package base;

import android.widget.Toolbar;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;

/** AppCompatActivity: a toolbar as the action bar, and the back dispatcher. */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    private ActionBar appBar;
    private OnBackPressedDispatcher backDispatcher;

    /** setSupportActionBar: the toolbar becomes this activity's action bar. */
    public void setAppBar(Toolbar toolbar) {
        setActionBar(toolbar);
        appBar = getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    /** getSupportActionBar; null until setAppBar. */
    public ActionBar getAppBar() {
        return appBar;
    }

    /** getOnBackPressedDispatcher. */
    public OnBackPressedDispatcher getBackDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new OnBackPressedDispatcher(this);
        }
        return backDispatcher;
    }
}
