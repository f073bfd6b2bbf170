// Stand-in for Leanback's TitleViewAdapter, holding the title view.
package androidx.leanback.widget;

public class TitleViewAdapter {
    public final TitleView a;

    public TitleViewAdapter(TitleView titleView) {
        this.a = titleView;
    }
}
