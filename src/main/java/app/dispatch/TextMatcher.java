/*
 * Contract for a matcher that is given ranges of text with a shared MatchState and then asked for
 * a result.
 */
package app.dispatch;

public interface TextMatcher {
    Object getResult();

    boolean matches(CharSequence input, int start, int end, MatchState state);
}
