// Stand-in for Emoji2's EmojiCompat (under another name).
package app.dispatch;

public class EmojiConfig {
    public static volatile EmojiConfig instance;

    public static EmojiConfig get() {
        return instance;
    }

    public void load() {
    }
}
