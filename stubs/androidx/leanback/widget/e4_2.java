// Stand-in for Leanback's TitleViewAdapter (R8 name), holding the title view.
package androidx.leanback.widget;

public class e4_2 {
    public final TitleView a;

    public e4_2(TitleView titleView) {
        this.a = titleView;
    }
}
