// Stand-in for Emoji2's FontRequest (under another name).
package app.dispatch;

public class BindingSource {
}
