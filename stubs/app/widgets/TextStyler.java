// Stand-in for Emoji2's EmojiTextViewHelper internals (renamed): the text view it serves.
package app.widgets;

import android.widget.TextView;

public class TextStyler {
    public final TextView textView;

    public TextStyler(TextView textView) {
        this.textView = textView;
    }
}
