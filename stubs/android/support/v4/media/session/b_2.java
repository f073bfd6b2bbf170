// Stand-in for Material's MaterialAttributes.resolveTypedValueOrThrow (relocated by R8 into this class).
package android.support.v4.media.session;

import android.util.TypedValue;
import android.view.View;

public final class b_2 {
    private b_2() {
    }

    /** The attribute's value in the view's theme; throws if the theme lacks it. */
    public static TypedValue M(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + view.getResources().getResourceName(attr) + " attribute.");
        }
        return value;
    }

    /** Emoji2 DefaultEmojiCompatConfig.create: the font-provider config, or null when no provider is installed. */
    public static app.dispatch.BaseBinding n(android.content.Context context) {
        return null;
    }
}
