// Stand-in for AppCompat ToolbarActionBar (R8 name): b is the window callback, q0 the menu.
package h;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;

public class m0_2 {
    public final Window.Callback b;
    public final Menu menu = new MenuBuilder();

    public m0_2(Window.Callback callback) {
        this.b = callback;
    }

    /** getMenu. */
    public Menu q0() {
        return menu;
    }
}
