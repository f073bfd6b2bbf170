// Stand-in for Emoji2's emoji-processing state handed to a TextMatcher (renamed by the decompiler).
package app.dispatch;

public class MatchState {
    public int flags;
}
