// Stand-in for AndroidX core's OnApplyWindowInsetsListener (R8 name).
package q0;

import android.view.View;

public interface o_2 {
    q1_2 u(View view, q1_2 insets);
}
