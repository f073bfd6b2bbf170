// Stand-in for Leanback's GuidedAction (R8 field names).
package androidx.leanback.widget;

import android.graphics.drawable.Drawable;

public class GuidedAction {
    /** id. */
    public long a;
    /** icon. */
    public Drawable b;
    /** title. */
    public CharSequence c;
    /** description. */
    public CharSequence d;
    /** flags. */
    public int f;
    /** editTitle. */
    public CharSequence g;
    /** editDescription: the text a user edits when the action is editable. */
    public CharSequence h;
    /** editable: 0 no, 1 title, 2 description. */
    public int i;
    /** input types. */
    public int j;
    public int k;
    public int l;
    public int m;

    public GuidedAction(long id) {
        this.a = id;
    }
}
