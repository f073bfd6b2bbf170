// Stand-in for Emoji2 EmojiCompatInitializer.BackgroundDefaultLoader (renamed).
package app.dispatch;

import android.content.Context;

public class ResultValue {
    public final Context context;

    public ResultValue(Context context) {
        this.context = context.getApplicationContext();
    }
}
