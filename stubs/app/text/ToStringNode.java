// Stand-in for Emoji2's EmojiEditTextHelper internals (renamed): the edit text it serves.
package app.text;

import android.widget.EditText;

public class ToStringNode {
    public final EditText editText;

    public ToStringNode(EditText editText) {
        this.editText = editText;
    }
}
