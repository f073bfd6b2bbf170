// Stand-in for Leanback's TitleView: badge, title and search button.
package androidx.leanback.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleView extends LinearLayout {
    public final ImageView badge;
    public final TextView title;
    public final TextView search;

    public TitleView(Context context) {
        super(context);
        badge = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(24);
        // A text glyph replaces Leanback's search orb.
        search = new TextView(context);
        search.setText("\u2315");
        search.setTextSize(24);
        search.setVisibility(GONE);
        search.setFocusable(true);
        addView(search);
        addView(badge, new LayoutParams(96, 96));
        addView(title);
    }

    /**
     * Unlike Leanback, a badge here never hides the title.
     */
    public void setBadgeDrawable(Drawable drawable) {
        badge.setImageDrawable(drawable);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setOnSearchClickedListener(View.OnClickListener listener) {
        search.setOnClickListener(listener);
        search.setVisibility(listener == null ? GONE : VISIBLE);
    }
}
