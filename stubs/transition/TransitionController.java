// Stand-in for AndroidX Fragment SpecialEffectsController (renamed).
package transition;

import android.view.ViewGroup;

public class TransitionController {
    public final ViewGroup container;

    public TransitionController(ViewGroup container) {
        this.container = container;
    }
}
