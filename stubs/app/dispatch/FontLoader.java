// Stand-in for Emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (renamed).
package app.dispatch;

import android.content.Context;

import app.emoji.MetadataRepoLoadCallback;
import app.font.FontRequestResult;

import java.util.concurrent.Executor;

public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    /** The font request; only its presence matters here. */
    public final Object config;
    public MetadataRepoLoadCallback callback;
    public Executor executor;

    public FontLoader(Context context, Object config) {
        this.context = context;
        this.config = config;
    }

    /** Asks the font provider for the emoji font; with no provider the result is "not found" (1). */
    public FontRequestResult fetchFonts() {
        return new FontRequestResult(null, 1);
    }

    /** Drops the callback and executor once loading has finished. */
    public void cleanup() {
        synchronized (lock) {
            callback = null;
            executor = null;
        }
    }
}
