// Stand-in for AndroidX NestedScrollView.OnScrollChangeListener (R8 name, unused arguments dropped).
package u0;

import androidx.core.widget.NestedScrollView;

public interface f_2 {
    void a(NestedScrollView view, int scrollY);
}
