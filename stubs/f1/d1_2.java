// Stand-in for AndroidX SpecialEffectsController.Operation (R8 name).
package f1;

import androidx.fragment.app.Fragment;

public class d1_2 {
    /** finalState. */
    public int a;
    /** fragment. */
    public Fragment c;
}
