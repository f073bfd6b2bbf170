// Stand-in for Emoji2's FontRequest (renamed by the decompiler).
package app.dispatch;

public class BindingSource {
}
