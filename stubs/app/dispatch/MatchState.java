// Stand-in for Emoji2's emoji-processing state handed to a TextMatcher (under another name).
package app.dispatch;

public class MatchState {
    public int flags;
}
