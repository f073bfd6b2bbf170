// Stand-in for an image loader's view registry (renamed): its targets, cleared on request.
package app.media3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ViewLoader {
    public final Set<ViewTarget> targets = new HashSet<>();

    /** Clears the view of the given target, or of every target when null. */
    public void clear(ViewTarget target) {
        for (ViewTarget t : new ArrayList<>(targets)) {
            if (target == null || t == target) {
                t.view.setImageDrawable(null);
                targets.remove(t);
            }
        }
    }
}
