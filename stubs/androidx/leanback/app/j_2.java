// Stand-in for an R8-merged RecyclerView.OnScrollListener (R8 name), chosen by kind: 1 keeps the
// phone station list's scroll position (ShoutcastRadioActivity.position) so it can be restored;
// 2 shrinks the SHOUTCAST home's Genres button while scrolling down and extends it going up.
package androidx.leanback.app;

import androidx.recyclerview.widget.RecyclerView;

import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;

public class j_2 {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** onScrolled. */
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (kind == 1) {
            ((ShoutcastRadioActivity) owner).position += dy;
        } else if (kind == 2) {
            ((ShoutcastRadioHomeActivity) owner).categoryFab.l(dy > 0 ? 2 : 3);
        }
    }
}
